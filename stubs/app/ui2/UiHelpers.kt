// Stand-in for the R8-merged helper of Compose UI's TextUnit under the name the Java files call
// (app.ui2.UiHelpers): packInt(n) is n.sp.
package app.ui2

object UiHelpers {
    @JvmStatic fun packInt(value: Int): Long = textunits.TextUnits.pack(value.toFloat(), 0x100000000L)
}
