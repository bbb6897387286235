// Stand-in for Compose foundation's lazy-layout measure scope under its obfuscated name (e0.g1_2):
// the placeables of the item being measured (e; null before measuring). Nothing is laid out here.
package e0

class g1_2(@JvmField var e: Placeables? = null) {
    /** The measured placeables: a() their count, b(index) one's size packed as (width shl 32) or height. */
    interface Placeables {
        fun a(): Int
        fun b(index: Int): Long
    }
}
