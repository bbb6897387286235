// Stand-in for a Material 3 colours type under its R8 name (y0.n6_2), handed to z0.k_2.a and kept; type only.
package y0

open class n6_2
