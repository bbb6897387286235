// Stand-in for Compose foundation's BoxScope.align under its obfuscated name (a0.v_2.e).
package a0

object v_2 {
    @JvmStatic fun e(modifier: p1.r_2, alignment: p1.j): p1.r_2 = modifier
}
