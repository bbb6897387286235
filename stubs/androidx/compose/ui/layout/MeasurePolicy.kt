// Stand-in for Compose UI's MeasurePolicy (androidx.compose.ui.layout): what a layout node is
// measured by. The stand-in measures nothing, so a policy only names its layout and arrangement.
package androidx.compose.ui.layout

data class MeasurePolicy(val layout: String, val arrangement: Any?, val alignment: Any?) : app.callbacks.MeasurePolicy, app.callbacks.ColumnPolicy, app.callbacks.ColumnMeasurePolicy
