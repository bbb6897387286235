// Stand-in: the emoji library's font loader (the font provider is not on this device), under the invented name emoji.EmojiFontLoader.
package emoji

import android.content.Context
import provider.FontQuery

/** Holds what a load of the emoji font would ask: the provider [query] through [context]. */
class EmojiFontLoader(val context: Context, val query: FontQuery)
