// Stand-in: Compose UI's TextAlign value (3 = Center) under the invented name app.brush.TextSpec; nothing is laid out.
package app.brush

class TextSpec(@JvmField val value: Int)
