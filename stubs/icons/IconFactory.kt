// Stand-in: material-icons' Filled.PlayArrow under the invented name icons.IconFactory (the same
// icon as te.f_2.h).
package icons

object IconFactory {
    @JvmStatic fun playIcon(): c2.f_2 = te.f_2.h()
}
