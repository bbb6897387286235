package app.state

import app.stream.LinkResolver

/**
 * The NTV channel load of the live-TV list; ActionDispatcher kind 0 turns its channels into IPTV
 * channels, each with the stream [resolver] already knows for its name and source.
 */
class EmptyStringContinuationB(@JvmField val resolver: LinkResolver)
