// Stand-in: Compose foundation's LazyGridItemScope under the invented name app.lazygrid.GridItemScope.
package app.lazygrid

typealias GridItemScope = androidx.compose.foundation.lazy.grid.LazyGridItemScope
