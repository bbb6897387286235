// Stand-in for the auto-scroll (marquee) spec of Compose foundation: the step amount and whether
// it runs backward.
package app.player

class TextStyle(val amount: Float, val reversed: Boolean)
