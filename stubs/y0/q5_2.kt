// Stand-in for a Material 3 content slot under its obfuscated name (y0.q5_2): a(modifier, size,
// colour, composer, changed) composes it.
package y0

interface q5_2 {
    fun a(modifier: p1.r_2, size: Float, color: Long, composer: b1.u_2, changed: Int)
}
