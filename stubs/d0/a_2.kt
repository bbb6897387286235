// Stand-in for Compose foundation's GridCells.Adaptive under its obfuscated name (d0.a_2): the
// minimum cell size. The stand-in lays nothing out, so it is only a value.
package d0

class a_2(@JvmField val a: Float)
