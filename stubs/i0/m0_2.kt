// Stand-in for the text field's input-session helpers under their obfuscated name (i0.m0_2): k ends
// the manager's input session; i(keyCode, event) whether the event is of that key.
package i0

object m0_2 {
    @JvmStatic fun k(manager: q0_2) {
        manager.session = null
    }

    @JvmStatic fun i(keyCode: Int, event: android.view.KeyEvent): Boolean = event.keyCode == keyCode
}
