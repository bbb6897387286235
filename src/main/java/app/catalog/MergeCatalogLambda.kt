package app.catalog

import app.storage.entity.ChannelEntry
import app.storage.entity.ChannelRow
import app.storage.entity.FavouriteGameEntity
import app.storage.entity.HistoryItem
import app.storage.entity.WatchlistItem
import app.jobs.SortComparators
import com.google.android.gms.internal.measurement.i1_2
import app.state.ShareMode

// Combined change key over all five sources, seeded with 17 and folded with 31
fun mergeCatalogKey(
    items: List<WatchlistItem>,
    games: List<HistoryItem>,
    liveChannels: List<ChannelEntry>,
    favourites: List<FavouriteGameEntity>,
    channelRows: List<ChannelRow>
): Int {
    // Int overflow wraps. With all five lists empty, each list hash is 1, giving 487649872.
    var hash = 17
    // Only slug and id feed the key, so changes to other watchlist fields leave it unchanged.
    hash = hash * 31 + items.map { "${it.slug}_${it.id}" }.hashCode()
    hash = hash * 31 + games.map { "${it.slug}_${it.watchedAt}" }.hashCode()
    hash = hash * 31 + liveChannels.map { "${it.id}_${it.name}" }.hashCode()
    hash = hash * 31 + favourites.map { "${it.slug}_${it.platform}" }.hashCode()
    hash = hash * 31 + channelRows.map { "${it.id}_${it.number}" }.hashCode()
    return hash
}

fun mergeCatalog(
    items: List<WatchlistItem>,
    games: List<FavouriteGameEntity>,
    liveChannels: List<ChannelRow>,
    sortOrder: ShareMode,
    profileId: String
): List<WatchlistItem>? {
    // Stored live entries are dropped so that live channels come only from liveChannels.
    val movies = items.filter { it.kind != "live_tv" && !it.slug.startsWith("livetv_") }
    val gamesMapped = games.map { g ->
        WatchlistItem(
            profileId = profileId, slug = g.slug, kind = "game", name = g.name ?: g.slug, posterUrl = g.posterUrl, backdropUrl = g.posterUrl, year = g.year, genres = g.platform.uppercase(), addedAt = g.addedAt, imdbId = g.platform
        )
    }
    // addedAt is the merge time, so live entries get a new timestamp on every call.
    val liveMapped = liveChannels.map { ch ->
        WatchlistItem(
            profileId = profileId, slug = ch.id, kind = "live_tv", name = ch.name, posterUrl = ch.logoUrl, backdropUrl = ch.logoUrl, genres = "${ch.group ?: ""} - ${ch.programTitle}", addedAt = System.currentTimeMillis(), imdbId = ch.id, tmdbId = ch.programTitle
        )
    }
    // Order matters here: distinctBy keeps the first item per kind and slug, so a stored game
    // beats a mapped favourite.
    val allCombined = movies + gamesMapped + liveMapped
    val mergedItems = allCombined.distinctBy { "${it.kind}_${it.slug}" }
    // Each sort order position selects its own comparator
    return when (sortOrder.ordinal) {
        0 -> mergedItems.sortedWith(SortComparators(17))
        1 -> mergedItems.sortedWith(SortComparators(13))
        2 -> mergedItems.sortedWith(SortComparators(14))
        3 -> mergedItems.sortedWith(SortComparators(18))
        4 -> mergedItems.sortedWith(SortComparators(19))
        5 -> mergedItems.sortedWith(SortComparators(15))
        6 -> mergedItems.sortedWith(SortComparators(20))
        7 -> mergedItems.sortedWith(SortComparators(16))
        else -> {
            // Any ordinal past 7 yields null instead of a list.
            i1_2.b()
            null
        }
    }
}
