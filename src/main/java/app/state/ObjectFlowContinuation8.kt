package app.state

import kotlin.coroutines.cancellation.CancellationException

/**
 * Loads NTV channels or matches; any failure other than cancellation yields an empty list.
 */
internal class ObjectFlowContinuation8(
    private val tmdbService: NtvRepository,
    private val apiKey: String
) {
/**
 * Any failure other than coroutine cancellation, which is rethrown, returns an empty list, as
 * does a null channels field.
 */
suspend fun channels(): Any? {
    return runCatching { tmdbService.ntvApi.getChannels(apiKey).channels ?: emptyList()
    }.getOrElse { if (it is CancellationException) throw it; emptyList() }
}

suspend fun matches(): Any? {
    // The three nulls and 200 go to getMatches unchanged; failures and a null matches field give
    // an empty list.
    return runCatching { tmdbService.ntvApi.getMatches(apiKey, null, null, null, 200).matches ?: emptyList()
    }.getOrElse { if (it is CancellationException) throw it; emptyList() }
}

/**
 * Same request and fallback as channels().
 */
suspend fun channelsAgain(): Any? {
    return runCatching { tmdbService.ntvApi.getChannels(apiKey).channels ?: emptyList()
    }.getOrElse { if (it is CancellationException) throw it; emptyList() }
}
}
