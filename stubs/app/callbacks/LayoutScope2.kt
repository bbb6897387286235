// Stand-in: Compose foundation's ColumnScope under the R8 name app.callbacks.LayoutScope2, the scope
// a column hands its content (the settings sections' bodies, SettingsScreen); its companion is the
// one instance, as ColumnScopeInstance.
package app.callbacks

interface LayoutScope2 : androidx.compose.foundation.layout.ColumnScope {
    companion object : LayoutScope2
}
