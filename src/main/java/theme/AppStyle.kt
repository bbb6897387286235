package theme

/** The movie detail screens name the skin style `AppStyle`. */
typealias AppStyle = ThemeStyle
