// Stand-in for Compose foundation's LazyListState under its obfuscated name (c0.c0_2): the first
// visible item.
package c0

class c0_2 {
    @JvmField var a: Int = 0
}
