// Stand-in for the platform text-input session owner under its obfuscated name (p2.s0_2): a runs with
// the session that is open meanwhile.
package p2

class s0_2(@JvmField val a: suspend (Any?) -> Any?)
