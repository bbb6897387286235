package app.playback2

/** A picked stream's play handler, HlsStreamAction's shape: (address, title, headers, link). */
typealias StreamSelectionHandler = Function4<Any?, Any?, Any?, Any?, Any?>
