// Stand-in: Compose UI's ContentScale.Fit under the invented name layout.AlignmentHolder (shape), the scale a
// channel logo is drawn with (inferred).
package layout

object AlignmentHolder {
    @JvmField val shape: androidx.compose.ui.layout.ContentScale = androidx.compose.ui.layout.ContentScale.Fit
}
