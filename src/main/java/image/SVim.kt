package image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

/** A backdrop or poster loaded from [url], as the hero and video cards show it. */
@Composable
fun SVim(url: String?, contentDescription: String?, modifier: Modifier = Modifier, contentScale: ContentScale) =
    RemoteImage(url, contentDescription, modifier, contentScale = contentScale)
