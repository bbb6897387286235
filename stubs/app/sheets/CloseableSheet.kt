// Stand-in for material3's SheetState under the invented name app.sheets.CloseableSheet.
package app.sheets

class CloseableSheet {
    var isVisible = true
    fun close() {
        isVisible = false
    }
}
