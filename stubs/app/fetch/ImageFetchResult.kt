// Stand-in for Coil's ImageFetchResult under the name the image files give it: an image fetched
// already decoded, whether it was sampled, and where it came from.
package app.fetch

import app.decode.DragResult
import app.jobs.Renderable

class ImageFetchResult(@JvmField val image: Renderable, @JvmField val isSampled: Boolean, @JvmField val dataSource: DragResult)
