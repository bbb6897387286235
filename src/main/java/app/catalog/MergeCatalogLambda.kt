/*
 * Builds either a change key or a merged, sorted catalogue list from watchlist, history, game and
 * channel sources, for use as a five-argument suspend combine. mergeCatalogKey turns each list
 * into a list of per-row strings and folds their hashes into one Int. mergeCatalog drops live-TV
 * watchlist rows, maps favourite games and channel rows into WatchlistItem, removes duplicates and
 * sorts by a comparator chosen from the ShareMode position. MergeCatalogLambda casts its untyped
 * arguments and dispatches by kind, so callers must pass arguments in each function's parameter
 * order.
 */
package app.catalog

import app.storage.entity.ChannelEntry
import app.storage.entity.ChannelRow
import app.storage.entity.FavouriteGameEntity
import app.storage.entity.HistoryItem
import app.storage.entity.WatchlistItem
import app.jobs.SortComparators
import com.google.android.gms.internal.measurement.i1_2
import app.state.ShareMode
import kotlin.coroutines.Continuation

// Combined change key over all five sources, seeded with 17 and folded with 31
fun mergeCatalogKey(
    items: List<WatchlistItem>,
    games: List<HistoryItem>,
    liveChannels: List<ChannelEntry>,
    favourites: List<FavouriteGameEntity>,
    channelRows: List<ChannelRow>
): Int {
    // Each step multiplies by 31, so the order of the five terms matters. If every list hash were
    // 0, the result would be 17·31⁵ = 486695567. Larger sums wrap silently on Int overflow.
    var hash = 17
    // Only contentId and id feed the key, so changes to other watchlist fields leave it unchanged.
    // The rows are read under the column names the DAOs give them.
    hash = hash * 31 + items.map { "${it.contentId}_${it.id}" }.hashCode()
    // List.hashCode depends on element order, so reordering the same rows still changes the key.
    hash = hash * 31 + games.map { "${it.contentId}_${it.watchedAt}" }.hashCode()
    hash = hash * 31 + liveChannels.map { "${it.contentKey}_${it.positionMs}" }.hashCode()
    hash = hash * 31 + favourites.map { "${it.slug}_${it.platform}" }.hashCode()
    hash = hash * 31 + channelRows.map { "${it.id}_${it.updatedAt}" }.hashCode()
    return hash
}

fun mergeCatalog(
    items: List<WatchlistItem>,
    games: List<FavouriteGameEntity>,
    liveChannels: List<ChannelRow>,
    sortOrder: ShareMode,
    profileId: String
): List<WatchlistItem>? {
    // A row is dropped if it matches either test, so contentId "livetv_5" typed "movie" is removed
    // too. Live channels then come only from the channel rows below.
    val movies = items.filter { it.contentType != "live_tv" && !it.contentId.startsWith("livetv_") }
    // A null name falls back to the slug. The platform is uppercased for overview but kept
    // unchanged in externalId.
    val gamesMapped = games.map { g ->
        WatchlistItem(
            profileId = profileId, contentId = g.slug, contentType = "game", title = g.name ?: g.slug, posterPath = g.posterUrl, backdropPath = g.posterUrl, releaseDate = g.year, overview = g.platform.uppercase(), addedAt = g.addedAt, externalId = g.platform
        )
    }
    // addedAt is stamped with the current time on every merge. A null groupName gives an overview
    // starting with " - ".
    val liveMapped = liveChannels.map { ch ->
        WatchlistItem(
            profileId = profileId, contentId = ch.id.toString(), contentType = "live_tv", title = ch.name, posterPath = ch.logo, backdropPath = ch.logo, overview = "${ch.groupName ?: ""} - ${ch.provider}", addedAt = System.currentTimeMillis(), externalId = ch.id.toString(), providerData = ch.provider
        )
    }
    val allCombined = movies + gamesMapped + liveMapped
    // distinctBy keeps the first occurrence, so watchlist rows win over mapped games, and games
    // win over channels, for the same type and id.
    val mergedItems = allCombined.distinctBy { "${it.contentType}_${it.contentId}" }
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
            // Ordinals 8 and above land here, so callers must handle a null result.
            i1_2.b()
            null
        }
    }
}

/**
 * The five-source combine transforms: kind 0 folds AutoSyncCoroutine's database flows into
 * mergeCatalogKey, any other kind merges TraktViewModel's continue-watching sources with mergeCatalog.
 */
@Suppress("UNCHECKED_CAST")
class MergeCatalogLambda(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int
) : suspend (Any?, Any?, Any?, Any?, Any?) -> Any? {
    /**
     * Generic casts only check that the value is a List, so a list of the wrong element type fails
     * later, when its rows are read.
     */
    override suspend fun invoke(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): Any? = when (kind) {
        0 -> mergeCatalogKey(a as List<WatchlistItem>, b as List<HistoryItem>, c as List<ChannelEntry>, d as List<FavouriteGameEntity>, e as List<ChannelRow>)
        else -> mergeCatalog(a as List<WatchlistItem>, b as List<FavouriteGameEntity>, c as List<ChannelRow>, d as ShareMode, e as String)
    }
}
