// Stand-in for Coil's SourceFetchResult under the name the image files give it: the fetched source,
// its MIME type when known, and where it came from.
package app.fetch

import app.decode.SourceHandle

class SourceFetchResult(@JvmField val source: SourceHandle, @JvmField val mimeType: String?, @JvmField val dataSource: Any?)
