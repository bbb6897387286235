// Stand-in for R8-outlined Compose helpers under their obfuscated name (mc.p1_2): m a spacer of the
// given height followed by a string resource; h a string resource read in its own group.
package mc

object p1_2 {
    @JvmStatic
    fun m(modifier: p1.r_2, height: Int, composer: b1.u_2, id: Int, composer2: b1.u_2): String {
        a0.c_2.d(composer, app.callbacks.f2_2.h(modifier, height.toFloat()))
        return u2.e_2.m(id, composer2)
    }

    @JvmStatic
    fun h(composer: b1.u_2, key: Int, id: Int, composer2: b1.u_2, changed: Boolean): String {
        composer.a0(key)
        val text = u2.e_2.m(id, composer2)
        composer.p(changed)
        return text
    }
}
