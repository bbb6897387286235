package app.remote

import com.app.mlounge.data.remote.model.EpornerResolveResponse
import video.VideoSource

/**
 * The direct files of an adult video from its site. Only Eporner's files are resolved here
 * (ids "eporner_<id>"); other sites give null.
 */
internal suspend fun AdultResolveLambda(repo: ObjectFlowContinuation2, id: String, source: VideoSource): EpornerResolveResponse? =
    when (source) {
        VideoSource.Eporner -> repo.scraper.resolveEporner(id.removePrefix("eporner_"))
        else -> null
    }
