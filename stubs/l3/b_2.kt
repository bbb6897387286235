// Stand-in for Compose UI's Constraints.offset under its obfuscated name (l3.b_2.i). The stand-in
// measures nothing, so the constraints are handed back as they are.
package l3

object b_2 {
    @JvmStatic fun i(horizontal: Int, vertical: Int, constraints: Long): Long = constraints

    /** Constraints.constrainHeight (f): nothing is measured, so the height stays as asked. */
    @JvmStatic fun f(height: Int, constraints: Long): Int = height
}
