// Stand-in: the compat helper's API 28 calls, under the invented name platform.Api28Impl.
package platform

import android.os.Handler
import android.os.Looper

object Api28Impl {
    /** An asynchronous handler on [looper]. */
    @JvmStatic
    fun createHandler(looper: Looper): Handler = Handler.createAsync(looper)
}
