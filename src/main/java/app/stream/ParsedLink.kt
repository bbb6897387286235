package app.stream

/**
 * An "ntv://name|id|source[|logo]" link as live TV writes it for an NTV channel; a blank source
 * is "cdnlive".
 */
data class ParsedLink(val name: String, val id: String, val source: String, val logo: String) {
    /** The link again, as LinkResolver.resolve takes it; an ntv link names no Referer or User-Agent. */
    val url get() = "ntv://$name|$id|$source|$logo"
    val referer: String? get() = null
    val userAgent: String? get() = null
}
