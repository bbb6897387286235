package app.state

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.channels.ui.HlsStreamAction
import app.download.DownloadManager
import app.flow.ConfigHolder
import app.guide.EpgRepository
import app.net.AppLogger
import app.remote.ChannelTask
import app.repository.ChannelRepository
import com.app.mlounge.R
import com.app.mlounge.data.iptv.ChannelSource
import com.app.mlounge.data.iptv.FilterAliveChannelsCoroutine
import com.app.mlounge.data.iptv.MultiPortalSearch
import com.app.mlounge.data.iptv.PlaylistManager
import com.app.mlounge.data.iptv.TvGenPortal
import com.app.mlounge.data.remote.model.IptvChannel
import com.app.mlounge.data.remote.model.NtvMatch
import com.app.mlounge.data.remote.model.NtvStreamItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * The live-TV screen: the channel list of the chosen category (a provider of the last playlist
 * regeneration) and group, narrowed by the search text; the selected channel; opening a channel
 * through its resolved stream; the TvGen portal search, which keeps only the channels whose
 * streams answer; the guide's programmes; and the NTV service's sports matches ("sports").
 */
class ChannelListViewModel(
    val context: Context,
    val repository: ChannelRepository,
    @Suppress("unused") private val downloads: DownloadManager,
    val preferences: ConfigHolder,
    /** The sources that resolve their own channel pages (EarthCam). */
    val providers: ChannelSource,
    val ntv: NtvRepository,
    epg: EpgRepository,
) : ViewModel() {

    /** Category key → chip label: the user's playlists, the app's portals, iptv-org, the sports matches and the favourites. */
    val categories: List<Pair<String, String>>
        get() = (PlaylistManager.getPlaylists().keys + listOf(TVGEN, IPTVORG, SPORTS, CUSTOM)).distinct().map { it to it }

    /** The guide's programmes by guide channel id (a channel's tvg-id), as the last playlist sync loaded them. */
    val guide = epg.programs

    val selectedCategory = MutableStateFlow<String?>(null)
    val selectedGroup = MutableStateFlow<String?>(null)
    val query = MutableStateFlow("")
    val loading = MutableStateFlow(false)
    val error = MutableStateFlow<String?>(null)
    val groups = MutableStateFlow<List<String>>(emptyList())
    @JvmField val channels = MutableStateFlow<List<IptvChannel>>(emptyList())
    /** The channel last chosen in the list. */
    val chosenChannel = MutableStateFlow<IptvChannel?>(null)

    /** The live-TV screen's name for [selectedCategory]. */
    @JvmField val selectedChannel = selectedCategory

    /** Short messages for the user, shown as toasts. */
    val messages = MutableSharedFlow<String>(extraBufferCapacity = 8)
    val toastEvents get() = messages

    /** The channel name while its link resolves. */
    val resolvingName = MutableStateFlow<String?>(null)

    val tvGenOptions = MutableStateFlow<List<String>>(emptyList())
    val tvGenSelected = MutableStateFlow<String?>(null)
    val tvGenQuery = MutableStateFlow("")
    val tvGenLoading = MutableStateFlow(false)
    val tvGenRunning = MutableStateFlow(false)
    val tvGenStatus = MutableStateFlow("")

    /** The header's "All" group chip clears [pair] and reloads through [checkTrusted]. */
    val pair get() = selectedGroup

    /** The chosen ntv server and sports server; their header chips set them, "All" clears them. */
    val revealQuery = MutableStateFlow<String?>(null)
    val importQrToken = MutableStateFlow<String?>(null)

    /** The chosen category's channels by group, which the favourites ("custom") list shows. */
    val channelsByGroup = MutableStateFlow<Map<String, List<IptvChannel>>>(emptyMap())
    /** Whether the favourites ("custom") list has nothing in it yet. */
    val customEmpty = MutableStateFlow(false)
    /** The ntv servers and the sports servers (key → label) the header offers, and the sports matches. */
    val ntvFilters = MutableStateFlow<List<Pair<String, String>>>(emptyList())
    val sportsServers = MutableStateFlow<List<Pair<String, String>>>(emptyList())
    val matches = MutableStateFlow<List<NtvMatch>>(emptyList())
    /** The streams of a sports match to choose from, and the sports stream message. */
    @JvmField val sportsPicker = MutableStateFlow<SportsStreamPicker?>(null)
    @JvmField val sportsMessage = MutableStateFlow<String?>(null)

    // The names the live-TV screen (LiveTvScreenKt.LiveTvContent) reads.
    @JvmField val selectedCountry = loading
    @JvmField val currentChipText = error
    @JvmField val message = resolvingName
    @JvmField val logo = groups
    @JvmField val nameBuilder = selectedGroup
    @JvmField val updatedContent = channelsByGroup
    @JvmField val programList = customEmpty
    @JvmField val logoUpdates = matches
    @JvmField val secondarySubscription = importQrToken
    @JvmField val subscription = sportsServers
    @JvmField val requestId = revealQuery
    @JvmField val lastRefill = ntvFilters

    private var loadJob: Job? = null
    private var loadId = 0

    init {
        searchChannels()
    }

    fun selectCategory(key: String) {
        selectedCategory.value = key
        selectedGroup.value = null
        searchChannels()
    }

    fun selectGroup(group: String?) {
        selectedGroup.value = group
        searchChannels()
    }

    fun checkTrusted() = searchChannels()

    /** Loads the chosen category's channels again, by group and search text; the screen's retry. */
    fun searchChannels() {
        // A category that a cleared source took away gives way to the first one offered.
        val category = selectedCategory.value?.takeIf { key -> categories.any { it.first == key } } ?: categories.firstOrNull()?.first ?: return
        selectedCategory.value = category
        loadJob?.cancel()
        val id = ++loadId
        loadJob = viewModelScope.launch {
            loading.value = true
            error.value = null
            try {
                // The sports matches come from the NTV service, signed with the key the settings hold.
                if (category == SPORTS) {
                    @Suppress("UNCHECKED_CAST")
                    matches.value = ObjectFlowContinuation8(ntv, preferences.ntvApiKeyFlow.first()).matches() as List<NtvMatch>
                }
                val all = when (category) {
                    CUSTOM -> repository.favourites()
                    SPORTS -> emptyList()
                    else -> repository.channels(category)
                }
                groups.value = all.flatMap { groupsOf(it.group) }.distinct().sorted()
                channelsByGroup.value = all.groupBy { primaryGroup(it.group) }
                customEmpty.value = category == CUSTOM && all.isEmpty()
                val group = selectedGroup.value
                val text = query.value.trim()
                channels.value = all.filter { channel ->
                    (group == null || group in groupsOf(channel.group)) &&
                        (text.isEmpty() || channel.name.contains(text, ignoreCase = true))
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                AppLogger.e("ChannelListViewModel", "loading $category failed", e)
                error.value = e.message ?: e.toString()
            } finally {
                // A load that a newer one replaced leaves the flag to that one.
                if (id == loadId) loading.value = false
            }
        }
    }

    /** Adds [channel] to the favourites ("custom": ChannelTask kind 2 announces it) or takes it out. */
    fun toggleFavorite(channel: IptvChannel): Job = viewModelScope.launch {
        if (!repository.clearFavourite(channel)) ChannelTask(2, 0, 0, null, null, this@ChannelListViewModel, channel).run()
        if (selectedCategory.value == CUSTOM) searchChannels()
    }

    /** The active profile (the key of its favourite channels) and the channels' store, as ChannelTask reads them. */
    val playlistState get() = repository.profiles
    val playlists: app.data.db.PlaylistSource get() = repository.playlists.channelDao

    /**
     * Plays [stream], one of the sports picker's streams, through [onOpen] as (address, title,
     * headers, "hls", address) once StreamResolveJob resolves it, and closes the picker.
     */
    fun chooseSportsStream(stream: NtvStreamItem, onOpen: (Any?, Any?, Any?, Any?, Any?) -> Any?): Job? {
        val picker = sportsPicker.value ?: return null
        sportsPicker.value = null
        return viewModelScope.launch {
            try {
                StreamResolveJob(this@ChannelListViewModel, picker.title, picker.server, picker.matchId).runItem(stream, HlsStreamAction(onOpen, 1))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                messages.emit(context.getString(R.string.livetv_resolve_error_named, picker.title, e.message ?: ""))
            }
        }
    }

    /**
     * Looks up the streams of sports [match] on the chosen sports server (else the match's own
     * provider) through StreamResolveJob: none gives a message, one plays through [onOpen] as
     * (address, title, headers, "hls", address), several open [sportsPicker].
     */
    fun openMatch(match: NtvMatch, onOpen: (Any?, Any?, Any?, Any?, Any?) -> Any?): Job = viewModelScope.launch {
        val id = match.id ?: return@launch
        val server = importQrToken.value ?: match.provider ?: return@launch
        val title = match.title ?: match.channelName.orEmpty()
        StreamResolveJob(this@ChannelListViewModel, title, server, id).runAction(HlsStreamAction(onOpen, 0))
    }

    // The names the resolve jobs (ResolveStreamLambda, StreamResolveJob) read: the status line is
    // the resolving name, the NTV resolve's title the sports message, its stream list the picker.
    val status get() = resolvingName
    val linkResolver get() = repository.resolver
    val currentChannel get() = sportsMessage
    val streamListState get() = sportsPicker

    /** The id of the latest NTV resolve; only that one clears [currentChannel] when it ends. */
    var resolveRequestId = 0

    fun finishResolve(requestId: Int) {
        if (requestId == resolveRequestId) currentChannel.value = null
    }

    /**
     * Plays [item], one stream of channel [streamKey] on [sourceId], through [onStream] as
     * (address, title, headers, address) once its embed page names the playlist; none gives a message.
     */
    suspend fun resolveAndPlay(sourceId: String, streamKey: String, channelName: String, item: NtvStreamItem, onStream: Function4<Any?, Any?, Any?, Any?, Any?>) {
        val stream = linkResolver.resolveItem(streamKey, item)
        if (stream != null) onStream.invoke(stream.streamUrl, channelName, stream.headers, stream.streamUrl)
        else messages.emit(context.getString(R.string.livetv_resolve_failed_name, channelName))
    }

    fun selectChannel(channel: IptvChannel) {
        chosenChannel.value = channel
    }

    /**
     * Resolves [channel]'s link and hands the stream to [onOpen] as (address, title, headers,
     * "hls", link); a link that can't be resolved gives a message instead.
     */
    fun openChannel(channel: IptvChannel, onOpen: (Any?, Any?, Any?, Any?, Any?) -> Any?): Job = viewModelScope.launch {
        chosenChannel.value = channel
        // An EarthCam cam page names its stream itself (ResolveStreamLambda).
        if (channel.url.toHttpUrlOrNull()?.host == EARTHCAM_HOST) {
            ResolveStreamLambda(this@ChannelListViewModel, channel) { url, title, headers -> onOpen(url, title, headers.orEmpty(), "hls", channel.url) }.invoke()
            return@launch
        }
        resolvingName.value = channel.name
        try {
            val stream = repository.resolve(context, channel)
            if (stream != null) {
                onOpen(stream.streamUrl, channel.name, stream.headers, "hls", channel.url)
            } else {
                messages.emit(context.getString(R.string.livetv_resolve_failed_name, channel.name))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            messages.emit(context.getString(R.string.livetv_resolve_error_named, channel.name, e.message ?: ""))
        } finally {
            resolvingName.value = null
        }
    }

    /**
     * Searches the verified TvGen portals (only the one chosen in [tvGenSelected], if any) for
     * [tvGenQuery], then keeps the channels whose streams answer the probe.
     */
    suspend fun runTvGen() {
        val query = tvGenQuery.value
        val tvGen = repository.tvGen
        if (query.isBlank() || tvGenRunning.value) return
        tvGenRunning.value = true
        tvGenLoading.value = true
        try {
            tvGenStatus.value = context.getString(R.string.livetv_searching)
            val portals = tvGen.verifiedPortals.filter { tvGenSelected.value == null || it.name == tvGenSelected.value }
            tvGenOptions.value = tvGen.verifiedPortals.map { it.name }
            @Suppress("UNCHECKED_CAST")
            val matches = withContext(
                Dispatchers.IO,
                MultiPortalSearch(portals, query, tvGen, 150, null) as suspend CoroutineScope.() -> Any?,
            ) as List<IptvChannel>
            if (matches.isEmpty()) {
                channels.value = emptyList()
                messages.emit(context.getString(R.string.livetv_no_channels_query, query))
                return
            }
            tvGenStatus.value = context.getString(R.string.livetv_checking_n, matches.size)
            val progress: Function3<Int, Int, Int, Unit> = { _, _, _ -> }
            @Suppress("UNCHECKED_CAST")
            val live = withContext(
                Dispatchers.IO,
                FilterAliveChannelsCoroutine(matches, tvGen, 16, progress, null) as suspend CoroutineScope.() -> Any?,
            ) as List<IptvChannel>
            channels.value = live.sortedBy { it.name.lowercase() }
            chosenChannel.value = null
            messages.emit(
                if (live.isEmpty()) context.getString(R.string.livetv_no_live_query, query)
                else context.getString(R.string.livetv_live_of, live.size, matches.size)
            )
        } finally {
            tvGenLoading.value = false
            tvGenRunning.value = false
            tvGenStatus.value = ""
        }
    }

    companion object {
        const val TVGEN = "tvgen"
        const val IPTVORG = "iptvorg"
        const val CUSTOM = "custom"
        const val SPORTS = "sports"
        const val EARTHCAM_HOST = "www.earthcam.com"

        /** The groups of a channel: iptv-org and M3U group titles list several, split by ';'. */
        @JvmStatic
        fun groupsOf(group: String?): List<String> = parseCategories(group)

        /** The group a channel is filed under: its first one, or "" without any. */
        @JvmStatic
        fun primaryGroup(group: String?): String = groupsOf(group).firstOrNull().orEmpty()

        @JvmStatic
        fun parseCategories(category: String?): List<String> =
            category.orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }

        /** A Pluto TV category slug as words: "news_and_opinion" → "News And Opinion". */
        @JvmStatic
        fun formatPlutoCategory(category: String?): String? =
            category?.split('_', '-', ' ')?.filter { it.isNotEmpty() }
                ?.joinToString(" ") { word -> word.replaceFirstChar { it.uppercase() } }

        @JvmStatic
        fun plutoGroupLabel(group: String): String = formatPlutoCategory(group) ?: group
    }

    // The names the TvGen search task (ViewModelTaskCoroutine kind 9) reads.
    val tvGenProvider get() = repository.tvGen
    val tvgenLoading get() = tvGenLoading
    val pendingFlag get() = tvGenRunning
    val statusText get() = tvGenStatus
    val results get() = channels
    val visibleChannels get() = channels
    val groupChannels get() = groups

    /** The TvGen portal chosen in the header; its name is [tvGenSelected]. */
    val selectedPortal = MutableStateFlow<TvGenPortal?>(null)

    /** Shows the TvGen channels of [portal] alone. */
    fun selectPortal(portal: TvGenPortal) {
        selectedPortal.value = portal
        tvGenSelected.value = portal.name
        selectCategory(TVGEN)
    }

    /** Live channels in name order, as [runTvGen] shows them. */
    fun sortChannels(list: List<*>): List<IptvChannel> = list.filterIsInstance<IptvChannel>().sortedBy { it.name.lowercase() }
}

/** The resolve jobs' name of the live-TV view model. */
typealias DebridRepository = ChannelListViewModel

/** A channel's or match's streams to choose from: the sports picker. */
typealias StreamListState = SportsStreamPicker
