// Stand-in for Compose foundation's LazyGridState under its obfuscated name (d0.y_2): the first
// visible item and its offset.
package d0

open class y_2(@JvmField var a: Int, @JvmField var b: Int)
