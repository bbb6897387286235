// Stand-in for an outside SDK's periodic set-up call; there is no SDK to set up here.
package app.net

import android.app.Application

object SdkHelper {
    @JvmStatic fun setUp(app: Application) {}
}
