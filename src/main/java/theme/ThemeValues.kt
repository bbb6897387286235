package theme

/** The smallest cell (dp) of the adaptive poster grids (`LocalThemeValues`). */
class ThemeValues(val gridMinSize: Float)
