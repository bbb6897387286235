// Stand-in for Compose UI's view-compat shims object under its obfuscated name (p2.l0_2), whose
// instance a is read before the content-capture calls (a3.f_2, a3.e_2).
package p2

class l0_2 private constructor() {
    companion object {
        @JvmField val a = l0_2()
    }
}
