// Stand-in for Coil's Image.asDrawable and ImageRequest.getExtra under the names the image
// composables import from app.jobs.
package app.jobs

import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import app.request.LoadRequest

fun Renderable.asDrawable(resources: Resources): Drawable = when (this) {
    is DrawableImage -> drawable
    is BitmapImage -> BitmapDrawable(resources, bitmap)
    else -> WrapperDrawable(this, 0)
}

@Suppress("UNCHECKED_CAST")
fun <T> LoadRequest.getExtra(key: ExtrasKey<T>): T =
    if (extras.containsKey(key)) extras[key] as T else key.default
