package skin

/** The games screens import the style from `skin`. */
typealias ThemeStyle = theme.ThemeStyle
