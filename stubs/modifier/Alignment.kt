// Stand-in: Compose UI's Alignment.Start under the invented name modifier.Alignment (start), as
// ProfileEditorContent reads it.
package modifier

object Alignment {
    @JvmField val start: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.Start
}
