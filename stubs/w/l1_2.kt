// Stand-in for Compose foundation's Orientation under its obfuscated name (w.l1_2).
package w

enum class l1_2 { Vertical, Horizontal }
