// Stand-in: the cache of material-icons' Filled.TextFields under the invented name errors.ErrorIconHolder
// (the settings screen builds it on first use and keeps it here).
package errors

object ErrorIconHolder {
    @JvmField var textFieldsIcon: androidx.compose.ui.graphics.vector.ImageVector? = null
}
