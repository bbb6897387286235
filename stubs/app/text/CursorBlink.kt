// Stand-in for Compose's text cursor blink state: the cursor's alpha and whether it blinks.
package app.text

class CursorBlink(val cursor: Cursor, val blinking: Boolean) {
    class Cursor {
        var alpha = 0.0f
            private set

        fun setAlpha(value: Float) {
            alpha = value
        }
    }
}
