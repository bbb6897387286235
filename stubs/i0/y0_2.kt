// Stand-in for the text field's default-text measure under its obfuscated name (i0.y0_2): b gives the
// packed size (width high 32 bits, height low) of one line; no text is laid out, so it is zero.
package i0

object y0_2 {
    @JvmStatic fun b(style: Any?, density: Any?, fontResolver: Any?): Long = 0L
}
