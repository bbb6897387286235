// Stand-in for androidx.activity's OnBackPressedCallback under the name app.core's files use.
package app.core

abstract class OnBackPressedCallback(enabled: Boolean) : androidx.activity.OnBackPressedCallback(enabled)
