// Stand-in for a Compose foundation internal under its obfuscated name (t0.g0_2): a is its instance, which
// StateValueSupplier kind 2 only reads.
package t0

class g0_2 private constructor() {
    companion object {
        @JvmField val a = g0_2()
    }
}
