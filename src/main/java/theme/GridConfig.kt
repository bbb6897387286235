package theme

/** The column count of the fixed poster grids (`LocalGridConfig`). */
class GridConfig(val columns: Int)
