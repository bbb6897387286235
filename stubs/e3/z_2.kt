// Stand-in for Compose's TextInputService under its obfuscated name (e3.z_2): its platform service (a)
// and the current session (b). No soft keyboard here: starting input does nothing.
package e3

import java.util.concurrent.atomic.AtomicReference

class z_2 {
    @JvmField val a = Service()
    @JvmField val b = AtomicReference<Any?>()

    /** The platform text input service: h(value, imeOptions, onEditCommand, onImeAction) starts input. */
    class Service {
        fun h(value: y_2, options: l_2, onEditCommand: Any?, onImeAction: Any?) {}
    }
}
