package app.device

import android.content.Context
import android.content.pm.PackageManager
import platform.DeviceChecks

/** Tells a TV from a phone or tablet. */
object TvDetector {
    /** True in television UI mode or on a device with the leanback feature. */
    fun isTv(context: Context): Boolean =
        DeviceChecks.isTelevision(context) ||
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
}
