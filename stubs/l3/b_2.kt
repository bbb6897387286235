// Stand-in for Compose UI's Constraints.offset under its obfuscated name (l3.b_2.i), and constrainHeight (f). The stand-in
// measures nothing, so the constraints are handed back as they are.
package l3

object b_2 {
    /** constrainHeight: the stand-in measures nothing, so the height is kept. */
    @JvmStatic fun f(height: Int, constraints: Long): Int = height

    @JvmStatic fun i(horizontal: Int, vertical: Int, constraints: Long): Long = constraints
}
