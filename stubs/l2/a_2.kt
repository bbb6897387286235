// Stand-in for Compose UI's internal precondition report under its obfuscated name (l2.a_2.b): the
// message is logged and the caller goes on.
package l2

import android.util.Log

object a_2 {
    @JvmStatic fun b(message: String) {
        Log.e("Compose", message)
    }
}
