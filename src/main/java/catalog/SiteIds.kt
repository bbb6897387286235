package catalog

import app.util.AppUtils
import video.VideoSource

/** The site an adult video id names by its prefix. */
object SiteIds {
    fun siteFor(id: String): VideoSource = AppUtils.siteForPrefix(id)
}
