// Stand-in for androidx.activity's BackEventCompat under its obfuscated name (c.a_2): c is the
// back gesture's progress.
package c

class a_2(@JvmField val c: Float)
