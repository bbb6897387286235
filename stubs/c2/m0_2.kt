// Stand-in for Compose UI's VectorPainter under its obfuscated name (c2.m0_2), the painter of an
// image vector.
package c2

class m0_2(@JvmField val a: f_2) : b2.c_2()
