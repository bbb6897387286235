// Stand-in for the ads measurement API (registerSource) under its obfuscated name (o8.a_2): no ad
// services on this device, so nothing is registered.
package o8

import android.net.Uri
import android.view.InputEvent

class a_2 {
    @JvmField val a = Manager()

    class Manager {
        fun f0(source: Uri, event: InputEvent?) {}
    }
}
