// Stand-in: the R8 copy of Compose foundation's PaddingValues (start, top, end, bottom).
package app.callbacks

open class t1_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)
