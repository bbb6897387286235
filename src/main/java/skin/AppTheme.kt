package skin

/** The download and games screens import the theme from `skin`. */
typealias AppTheme = theme.AppTheme
