package theme

/** The root screen reads the stored text size setting by this name. */
typealias TextScale = skin.TextSizeOption
