package app.state

/**
 * Loads NTV channels or matches; any failure yields an empty list.
 */
internal class ObjectFlowContinuation8(
    private val tmdbService: NtvRepository,
    private val apiKey: String
) {
/**
 * Any failure, including coroutine cancellation caught by runCatching, returns an empty list, as
 * does a null channels field.
 */
suspend fun channels(): Any? {
    return runCatching { tmdbService.ntvApi.getChannels(apiKey).channels ?: emptyList()
    }.getOrElse { emptyList() }
}

suspend fun matches(): Any? {
    // The three nulls and 200 go to getMatches unchanged; failures and a null matches field give
    // an empty list.
    return runCatching { tmdbService.ntvApi.getMatches(apiKey, null, null, null, 200).matches ?: emptyList()
    }.getOrElse { emptyList() }
}

/**
 * Same request and fallback as channels().
 */
suspend fun channelsAgain(): Any? {
    return runCatching { tmdbService.ntvApi.getChannels(apiKey).channels ?: emptyList()
    }.getOrElse { emptyList() }
}
}
