package accounts

import app.catalog.ApiService
import app.catalog.ProfileManager
import app.di2.NetworkModule
import app.remote.MetadataMapper
import app.remote.WatchlistRepository
import app.storage.entity.WatchlistItem
import com.app.mlounge.data.local.AppDatabase
import com.app.mlounge.data.remote.api.TmdbApi
import com.app.mlounge.data.remote.trakt.TraktApi
import com.app.mlounge.data.remote.trakt.TraktManager
import com.app.mlounge.data.remote.trakt.TraktSyncManager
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

/** Ixrivo's lists merged both ways with the local database, through the first-commit sync code. */
@RunWith(RobolectricTestRunner::class)
class IxrivoSyncTest {
    private val db = AppDatabase.build(RuntimeEnvironment.getApplication(), null)
    private val ixrivo = IxrivoManager(NetworkModule.ixrivoRetrofit(StubApproval.client).create(IxrivoApi::class.java), StubApproval.prefs())
    private val profiles = ProfileManager(
        db.preferenceStore(), NetworkModule.profileRetrofit(StubApproval.client).create(ApiService::class.java), db.cacheStore(),
        db.historyRepository(), db.watchProgressStore(), db.favouriteQueries(), db.playlistSource(), db.downloadDao(),
    )
    private lateinit var sync: IxrivoSyncManager
    private val trakt = TraktSyncManager(TraktManager(NetworkModule.traktRetrofit(StubApproval.client).create(TraktApi::class.java), StubApproval.prefs()))
    private val repository = WatchlistRepository(db.cacheStore(), db.historyRepository(), profiles,
        object : mh.b_2<TraktSyncManager> { override fun get() = trakt },
        object : mh.b_2<IxrivoSyncManager> { override fun get() = sync })

    init {
        sync = IxrivoSyncManager(ixrivo, repository, MetadataMapper(NetworkModule.retrofit(TmdbApi.BASE_URL, StubApproval.client).create(TmdbApi::class.java)))
    }

    @After
    fun close() = db.close()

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

        sync.syncFromIxrivo()

        val watchlist = db.cacheStore().getAll(profile).associate { it.contentId to it.title }
        assertEquals("Harbor Watch", watchlist["tv_2001"])
        assertEquals("Kept as it was", watchlist["tv_1396"])
        assertEquals("anime_tv_30991", db.historyRepository().getAll(profile).single().contentId)
        assertEquals("plantowatch", remoteStatuses()["1004"])
    }
}
