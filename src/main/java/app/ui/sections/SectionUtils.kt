package app.ui.sections

import com.app.mlounge.data.remote.model.IptvChannel

/** Channels grouped by their category, in first-seen order. */
object SectionUtils {
    @JvmStatic
    fun group(items: List<*>): Map<String?, List<IptvChannel>> = items.map { it as IptvChannel }.groupBy { it.category }
}
