// Stand-in for Coil's ErrorResult under its obfuscated name (oa.c_2): a its image, b its request,
// c the failure.
package oa

class c_2(@JvmField val a: aa.o_2?, @JvmField val b: g_2, @JvmField val c: Throwable)
