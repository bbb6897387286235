// Stand-in for Coil's Options (what a fetcher or decoder is asked to load with) under the name the
// image files give it (app.config2.ImageSource2): the context of the request.
package app.config2

import android.content.Context

class ImageSource2(@JvmField val context: Context)
