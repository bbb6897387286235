// Stand-in for a Material 3 state under its obfuscated name (t0.j), which ContentSlotLambda's other
// variant keys its callback on; nothing in the build makes one.
package t0

open class j
