// Stand-in: Compose foundation's KeyboardActions under its obfuscated name (i0.o0_2), in the shape
// of its defaults constructor (the mask of actions left default, then the one given, onSearch).
// A run has no soft keyboard to send the action, so it is only kept.
package i0

class o0_2(defaults: Int, @JvmField val onSearch: Function1<Any?, Unit>?)
