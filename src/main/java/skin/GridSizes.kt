package skin

/** The smallest cell (dp) of the games and channels grids (`LocalGridSizes`). */
class GridSizes(val minCellSize: Float)
