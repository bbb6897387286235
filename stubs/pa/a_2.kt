// Stand-in for Coil's Dimension.Pixels under its obfuscated name (pa.a_2): a its pixel count.
package pa

class a_2(@JvmField val a: Int) : c_2
