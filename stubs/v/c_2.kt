// Stand-in for Compose foundation's ContextMenuColors under its obfuscated name (v.c_2): c the
// colour a menu separator is drawn in.
package v

class c_2(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long)
