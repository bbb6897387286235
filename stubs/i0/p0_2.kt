// Stand-in: Compose foundation's KeyboardOptions under its obfuscated name (i0.p0_2), in the
// shape of its defaults constructor (one given option, then the mask of options left default).
// The options only pick the soft keyboard, which a run has not; they are taken and left out.
package i0

class p0_2(option: Int, defaults: Int)
