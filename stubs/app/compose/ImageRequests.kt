// Stand-in for Coil's AsyncImage helpers under the names the image composables give them: the size
// resolver a content scale asks for, and the failure for data AsyncImage cannot load.
package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.ContentScale
import app.request.SizeResolver

@Composable
fun rememberSizeResolver(contentScale: ContentScale): SizeResolver = remember(contentScale) { SizeResolver(contentScale) }

fun unsupportedData(name: String): Nothing =
    throw IllegalArgumentException("Unsupported type: $name. If you wish to display this $name, use androidx.compose.foundation.Image.")
