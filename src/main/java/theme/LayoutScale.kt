package theme

/** The root screen reads the stored card size setting by this name. */
typealias LayoutScale = skin.SkinOption
