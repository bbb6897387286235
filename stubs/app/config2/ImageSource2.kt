// Stand-in for Coil's Options (what a fetcher or decoder is asked to load with) under the name the
// image files give it (app.config2.ImageSource2): the context of the request and the extras set on
// it, by key (app.jobs.Holder, whose value is the default); the size asked for (the source's own by
// default) and how it fits that size (sizes.Scale, FIT by default).
package app.config2

import android.content.Context
import sizes.Scale
import sizes.TargetSize

class ImageSource2(@JvmField val context: Context, @JvmField val extras: Map<Any, Any?> = emptyMap()) {
    @JvmField var size: TargetSize = TargetSize.ORIGINAL
    @JvmField var scale: Scale = Scale.FIT
}
