// Stand-in for Material 3's list item tokens under their obfuscated name (a1.n_2): the colour roles
// of the container, headline, leading and trailing icons, overline, supporting text and their
// disabled forms, and the disabled alphas (e, g, i).
package a1

object n_2 {
    @JvmField val a = y0.ColorRole.Surface
    @JvmField val j = y0.ColorRole.OnSurface
    @JvmField val l = y0.ColorRole.OnSurfaceVariant
    @JvmField val n = y0.ColorRole.OnSurfaceVariant
    @JvmField val o = y0.ColorRole.OnSurfaceVariant
    @JvmField val q = y0.ColorRole.OnSurfaceVariant
    @JvmField val d = y0.ColorRole.OnSurface
    @JvmField val f = y0.ColorRole.OnSurface
    @JvmField val h = y0.ColorRole.OnSurface
    @JvmField val e = 0.38f
    @JvmField val g = 0.38f
    @JvmField val i = 0.38f
}
