// Stand-in for Compose foundation's text HandleState under its obfuscated name (i0.e0_2).
package i0

enum class e0_2 { None, Selection, Cursor }
