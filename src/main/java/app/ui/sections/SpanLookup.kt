package app.ui.sections

import com.app.mlounge.data.remote.model.IptvChannel

/**
 * Kind 0: the key of a channel grid item, its category and its place among that category's
 * channels in [sections] (so channels with the same link in two categories keep apart).
 */
class SpanLookup(private val kind: Int, private val sections: Map<String?, List<IptvChannel>>) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        val channel = item as IptvChannel
        return "${channel.category}:${sections[channel.category]?.indexOf(channel)}"
    }
}
