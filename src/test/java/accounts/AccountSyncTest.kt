package accounts

import app.catalog.ApiService
import app.catalog.ProfileManager
import app.di2.NetworkModule
import app.remote.MetadataMapper
import app.remote.WatchlistRepository
import app.storage.entity.HistoryItem
import app.storage.entity.WatchlistItem
import com.app.mlounge.data.local.AppDatabase
import com.app.mlounge.data.remote.api.TmdbApi
import com.app.mlounge.data.remote.trakt.TraktApi
import com.app.mlounge.data.remote.trakt.TraktManager
import com.app.mlounge.data.remote.trakt.TraktIds
import com.app.mlounge.data.remote.trakt.TraktSyncEntry
import com.app.mlounge.data.remote.trakt.TraktSyncEpisodeNumber
import com.app.mlounge.data.remote.trakt.TraktSyncItems
import com.app.mlounge.data.remote.trakt.TraktSyncManager
import com.app.mlounge.data.remote.trakt.TraktSyncSeason
import ixrivo.IxrivoApi
import ixrivo.IxrivoManager
import ixrivo.IxrivoSyncManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Ixrivo's and Trakt's lists merged with the local database, through the sync code and the repository. */
@RunWith(RobolectricTestRunner::class)
class AccountSyncTest {
    private val db = AppDatabase.build(RuntimeEnvironment.getApplication(), null)
    private val ixrivo = IxrivoManager(NetworkModule.ixrivoRetrofit(StubApproval.client).create(IxrivoApi::class.java), StubApproval.prefs())
    private val profiles = ProfileManager(
        db.preferenceStore(), NetworkModule.profileRetrofit(StubApproval.client).create(ApiService::class.java), db.cacheStore(),
        db.historyRepository(), db.watchProgressStore(), db.favouriteQueries(), db.playlistSource(), db.downloadDao(),
    )
    @Suppress("UNCHECKED_CAST")
    private fun <T> lazily(value: () -> T) = mh.b_2.a(mh.d_2 { value() }) as mh.b_2<T>
    private lateinit var sync: IxrivoSyncManager
    private lateinit var trakt: TraktSyncManager
    private val traktManager = TraktManager(NetworkModule.traktRetrofit(StubApproval.client).create(TraktApi::class.java), StubApproval.prefs())
    private val repository = WatchlistRepository(db.cacheStore(), db.historyRepository(), profiles,
        lazily { trakt }, lazily { sync })

    init {
        trakt = TraktSyncManager(traktManager, repository)
        sync = IxrivoSyncManager(ixrivo, repository, MetadataMapper(NetworkModule.retrofit(TmdbApi.BASE_URL, StubApproval.client).create(TmdbApi::class.java)))
    }

    @After
    fun close() {
        trakt.release()
        db.close()
    }

    private fun remoteStatuses() = runBlocking { ixrivo.getAllItems() }.associate { (it.movie ?: it.show ?: it.anime)?.ids?.tmdbId to it.status }

    @Test
    fun syncAddsMissingRemoteItemsLocallyAndUploadsLocalOnes() = runBlocking {
        val code = ixrivo.requestDeviceCode()
        StubApproval.answer(code.getVerificationUrl(), "user_code", code.userCode!!)
        ixrivo.pollToken(code.deviceCode!!, "YOUR_IXRIVO_CLIENT_ID")
        ixrivo.addToWatchlist("2001", "tv")
        val profile = profiles.activeProfileId
        db.cacheStore().update(WatchlistItem(profile, "movie_1004", "movie", "Paper Crowns", externalId = "1004"))
        db.cacheStore().update(WatchlistItem(profile, "tv_1396", "tv", "Kept as it was", externalId = "1396"))
        db.cacheStore().update(WatchlistItem(profile, "anime_tv_30991", "anime_tv", "Cowboy Bebop", externalId = "30991"))

        sync.syncFromIxrivo()

        val watchlist = db.cacheStore().getAll(profile).associate { it.contentId to it.title }
        assertEquals("Harbor Watch", watchlist["tv_2001"])
        assertEquals("Kept as it was", watchlist["tv_1396"])
        assertEquals("anime_tv_30991", db.historyRepository().getAll(profile).single().contentId)
        assertEquals("plantowatch", remoteStatuses()["1004"])
        assertEquals("completed", remoteStatuses()["30991"])
    }

    @Test
    fun traktSyncAddsPulledTitlesAndEpisodesMissingLocally() = runBlocking {
        val code = traktManager.requestDeviceCode()
        StubApproval.answer(code.verificationUrl, "user_code", code.userCode)
        traktManager.pollDeviceToken(code.deviceCode)
        val header = traktManager.authHeader!!
        traktManager.api.addToWatchlist(header, TraktSyncItems(movies = listOf(TraktSyncEntry(TraktIds(tmdb = 1003)))))
        traktManager.api.addToHistory(header, TraktSyncItems(shows = listOf(TraktSyncEntry(TraktIds(tmdb = 2002), listOf(TraktSyncSeason(1, listOf(TraktSyncEpisodeNumber(4))))))))
        val profile = profiles.activeProfileId
        db.historyRepository().refreshHistory(HistoryItem(profile, "tv_1399_s1_e1", "tv", "Kept as it was"))

        trakt.sync(true, true)

        assertEquals("1003", db.cacheStore().getAll(profile).single { it.contentId == "movie_1003" }.externalId)
        val history = db.historyRepository().getAll(profile).associateBy { it.contentId }
        assertEquals("Kept as it was", history.getValue("tv_1399_s1_e1").title)
        assertEquals(4, history.getValue("tv_2002_s1_e4").episode)
    }

    /** Polls the remote lists for up to two seconds, since the repository's pushes run in the background. */
    private fun remoteStatusOf(tmdbId: String, expected: String?): String? {
        repeat(20) { remoteStatuses()[tmdbId].let { if (it == expected) return it }; Thread.sleep(100) }
        return remoteStatuses()[tmdbId]
    }

    @Test
    fun watchlistToggleWritesLocallyAndPushesTheAddThenTheRemovalToIxrivo() = runBlocking {
        val code = ixrivo.requestDeviceCode()
        StubApproval.answer(code.getVerificationUrl(), "user_code", code.userCode!!)
        ixrivo.pollToken(code.deviceCode!!, "YOUR_IXRIVO_CLIENT_ID")
        val item = WatchlistItem("", "movie_1005", "movie", "Night Ledger", externalId = "1005")

        assertEquals(true, repository.addShow(item))
        assertEquals(listOf("movie_1005"), db.cacheStore().getAll(profiles.activeProfileId).map { it.contentId })
        assertEquals("plantowatch", remoteStatusOf("1005", "plantowatch"))

        assertEquals(false, repository.addShow(item))
        assertEquals(emptyList<WatchlistItem>(), db.cacheStore().getAll(profiles.activeProfileId))
        assertEquals("dropped", remoteStatusOf("1005", "dropped"))
    }
}
