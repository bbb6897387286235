// Stand-in for Compose animation's AnimatedContentScope under the obfuscated name the nav-host
// destinations (app/playback2 ContentBuilder, ScreenContent) cast their first argument to
// (r.ColumnScope). The host hands no scope: nothing animates.
package r

interface ColumnScope : androidx.compose.foundation.layout.ColumnScope
