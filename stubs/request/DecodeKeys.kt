// Stand-in: Coil's Extras.Key.maxBitmapSize under the invented name request.DecodeKeys: the largest size a
// decoder may produce, 4096 px a side by default.
package request

import app.jobs.Holder
import sizes.PixelDimension
import sizes.TargetSize

object DecodeKeys {
    @JvmField val MAX_SIZE = Holder(TargetSize(PixelDimension(4096), PixelDimension(4096)))
}
