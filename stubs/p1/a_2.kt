// Stand-in for Compose UI's materializeModifier under its obfuscated name (p1.a_2.c): the
// stand-in's modifiers hold no composed elements, so the modifier is its own materialized form.
package p1

object a_2 {
    @JvmStatic
    fun c(composer: b1.u_2, modifier: r_2): r_2 = modifier
}
