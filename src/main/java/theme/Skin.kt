package theme

/** The gesture screens name the skin style `Skin`. */
typealias Skin = ThemeStyle
