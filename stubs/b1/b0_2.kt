// Stand-in for Compose's CompositionImpl under its obfuscated name (b1.b0_2): v() invalidates it all,
// which the stand-in runtime's whole-root recomposition already covers.
package b1

class b0_2 {
    fun v() {}
}
