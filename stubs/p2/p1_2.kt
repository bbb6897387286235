// Stand-in for Compose UI's keyboard controller under its obfuscated name (p2.p1_2): a() hides the
// software keyboard, b() shows it. A run has no keyboard, so both do nothing.
package p2

open class p1_2 : q2_2 {
    fun a() {}

    fun b() {}

    fun onChanged() = b()

    fun onClose() = a()
}
