// Stand-in: Compose foundation's BoxScope under the invented name box.BoxScope.
package box

interface BoxScope : androidx.compose.foundation.layout.BoxScope
