// Stand-in for Coil's AsyncImageModel under the name the image composables give it
// (app.compose.ImageModel): what an AsyncImage shows, the equality delegate that keys its request,
// and the image loader.
package app.compose

import app.jobs.ImageLoaderHolder

class ImageModel(val model: Any?, val equalityDelegate: Any?, val loader: ImageLoaderHolder) : ca.a_2
