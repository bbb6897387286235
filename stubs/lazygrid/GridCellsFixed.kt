// Stand-in: Compose foundation's GridCells.Fixed under the invented name lazygrid.GridCellsFixed.
package lazygrid

typealias GridCellsFixed = androidx.compose.foundation.lazy.grid.GridCells.Fixed
