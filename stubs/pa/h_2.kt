// Stand-in for Coil's Size under its obfuscated name (pa.h_2): passed along the interceptor chain;
// a its width, b its height.
package pa

class h_2(@JvmField val a: c_2, @JvmField val b: c_2)
