// Stand-in for Compose foundation's TextSelectionColors under its R8 copy's name (app.gesture.b1_2):
// a the handle colour, b the selection background.
package app.gesture

class b1_2(@JvmField val a: Long, @JvmField val b: Long)
