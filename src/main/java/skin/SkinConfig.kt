package skin

/** The grid values the person screen reads from the composition (`LocalSkinConfig`). */
class SkinConfig(val gridColumns: Int)
