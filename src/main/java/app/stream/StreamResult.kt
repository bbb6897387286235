package app.stream

/** A resolved live stream: the address to play and the headers to play it with. */
data class StreamResult(val streamUrl: String, val headers: Map<String, String>)
