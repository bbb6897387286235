// Stand-in for the legacy text field's state under its obfuscated name (i0.q0_2): its text delegate
// (a: style b, density g, font resolver h) and the open input session; b() whether the field has
// focus, its edit processor (d), value and IME-action callbacks (v, w) and input session (e); a() its
// handle state (handleState), c its keyboard controller.
package i0

class q0_2(@JvmField val a: Delegate = Delegate()) {
    @JvmField var session: Any? = null
    @JvmField var d: Any? = null
    @JvmField var v: Any? = null
    @JvmField var w: Any? = null
    @JvmField var e: Any? = null
    @JvmField var c: p2.q2_2? = null
    @JvmField var handleState: e0_2 = e0_2.None

    fun a(): e0_2 = handleState

    fun b(): Boolean = session != null

    class Delegate(@JvmField val b: Any? = null, @JvmField val g: Any? = null, @JvmField val h: Any? = null)
}
