package app.stream

import java.net.URI

/**
 * The live-stream helpers' fetch step: [block] is the fetch that [TimedFetchLambda] runs, and
 * [resolveUri] makes the addresses in a playlist absolute for [PlaylistLineRewriter].
 */
class DragResult(val block: suspend () -> Any?) {
    companion object {
        /**
         * Full URLs stay as they are; "//host/…" takes the base URI's scheme, "/path" its scheme
         * and host, and any other reference is relative to [basePath], the playlist's folder.
         */
        @JvmStatic
        fun resolveUri(baseUri: URI, basePath: String, uri: String): String = when {
            uri.startsWith("http://") || uri.startsWith("https://") -> uri
            uri.startsWith("//") -> "${baseUri.scheme}:$uri"
            uri.startsWith("/") -> "${baseUri.scheme}://${baseUri.rawAuthority}$uri"
            else -> basePath.trimEnd('/') + "/" + uri
        }
    }
}
