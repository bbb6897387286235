// Stand-in for Coil's default request values under the name the image files give them
// (app.lifecycle2.DefaultOptions): bitmaps decode as ARGB_8888.
package app.lifecycle2

import android.graphics.Bitmap

object DefaultOptions {
    @JvmField val bitmapConfig: Bitmap.Config = Bitmap.Config.ARGB_8888
}
