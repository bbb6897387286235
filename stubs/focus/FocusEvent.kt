// Stand-in: Compose UI's FocusState under the invented name focus.FocusEvent (what onFocusChanged hands on).
package focus

interface FocusEvent : androidx.compose.ui.focus.FocusState
