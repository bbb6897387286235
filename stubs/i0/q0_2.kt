// Stand-in for the legacy text field's state under its obfuscated name (i0.q0_2): its text delegate
// (a: style b, density g, font resolver h) and the open input session.
package i0

class q0_2(@JvmField val a: Delegate = Delegate()) {
    @JvmField var session: Any? = null

    class Delegate(@JvmField val b: Any? = null, @JvmField val g: Any? = null, @JvmField val h: Any? = null)
}
