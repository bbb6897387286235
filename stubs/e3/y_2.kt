// Stand-in for Compose's TextFieldValue under its obfuscated name (e3.y_2): its text (a) and packed
// selection range (b: start in the high 32 bits, end in the low).
package e3

class y_2(@JvmField val a: String = "", @JvmField val b: Long = 0L) {
    // Its real names, as the text-field copy (BackgroundTaskLambda) reads them.
    val text: String get() = a
    val selection: Long get() = b
}
