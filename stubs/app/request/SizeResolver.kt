// Stand-in for Coil's SizeResolver: the size a request loads at, here only the content scale
// that asks for it (nothing is measured).
package app.request

import androidx.compose.ui.layout.ContentScale

class SizeResolver(val contentScale: ContentScale)
