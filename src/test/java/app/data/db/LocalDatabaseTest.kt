package app.data.db

import app.callbacks.SettingsToggleAction
import app.storage.entity.ChannelEntry
import app.storage.entity.HistoryItem
import app.storage.entity.WatchlistItem
import com.app.mlounge.data.local.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LocalDatabaseTest {
    private val db = AppDatabase.build(RuntimeEnvironment.getApplication(), null)

    @After
    fun close() = db.close()

    /** Collects [flow] in the background; next() waits for its next value. */
    private class Follower(scope: kotlinx.coroutines.CoroutineScope, flow: Flow<Any?>) {
        private val values = Channel<Any?>(Channel.UNLIMITED)
        val job = scope.launch(Dispatchers.IO) { flow.collect { values.send(it) } }
        suspend fun next(): Any? = withTimeout(5_000) { values.receive() }

        /** Waits for the value that [check] accepts: writes close together may come as one emission. */
        suspend fun until(check: (Any?) -> Boolean): Any? = withTimeout(5_000) {
            var value = values.receive()
            while (!check(value)) value = values.receive()
            value
        }
    }

    private fun ids(value: Any?) = (value as List<*>).map { (it as HistoryItem).contentId }

    @Test
    fun historyFlowFollowsWritesNewestFirstAndHidesSoftDeletes() = runBlocking {
        val history = db.historyRepository()
        val follower = Follower(this, history.fetchHistory("p1"))
        assertEquals(emptyList<HistoryItem>(), follower.next())

        val first = HistoryItem("p1", "movie_1", "movie", "One", watchedAt = 100)
        history.refreshHistory(first)
        assertEquals(listOf("movie_1"), (follower.next() as List<*>).map { (it as HistoryItem).contentId })

        history.refreshHistory(HistoryItem("p2", "movie_3", "movie", "Other profile", watchedAt = 300))
        history.refreshHistory(HistoryItem("p1", "movie_2", "movie", "Two", watchedAt = 200))
        assertEquals(listOf("movie_2", "movie_1"), ids(follower.until { ids(it).size == 2 }))

        history.refreshHistory(first.copy(removed = true, updatedAt = 400))
        assertEquals(listOf("movie_2"), ids(follower.until { ids(it).size == 1 }))
        follower.job.cancel()
    }

    @Test
    fun watchlistToggleIsSeenByTheExistsFlowAndKeepsTheSoftDeletedRow() = runBlocking {
        val watchlist = db.cacheStore()
        val inList = Follower(this, u4.a0_2.c(watchlist.cache, arrayOf("watchlist"), PairStatement("p1", "tv_5", 8)))
        assertEquals(false, inList.next())

        val show = WatchlistItem("p1", "tv_5", "tv", "Show", rating = 8.5, addedAt = 10)
        watchlist.update(show)
        inList.until { it == true }

        watchlist.update(show.copy(removed = true, updatedAt = 20))
        inList.until { it == false }
        val stored = u0.b_2.o(watchlist.cache, true, false, PairStatement("p1", "tv_5", 7)) as WatchlistItem
        assertTrue(stored.removed)
        assertEquals(8.5, stored.rating!!, 0.0)
        inList.job.cancel()
    }

    @Test
    fun savingProgressTwiceUpdatesTheOneRow() = runBlocking {
        val progress = db.watchProgressStore()
        progress.saveProgress(ChannelEntry("p1", "movie_1", 1_000, 5_000, 1))
        progress.saveProgress(ChannelEntry("p1", "movie_1", 2_500, 5_000, 2))
        progress.saveProgress(ChannelEntry("p1", "movie_2", 10, 50, 3))

        val rows = (progress.progressFlow("p1") as List<*>).map { it as ChannelEntry }.sortedBy { it.contentKey }
        assertEquals(listOf(ChannelEntry("p1", "movie_1", 2_500, 5_000, 2), ChannelEntry("p1", "movie_2", 10, 50, 3)), rows)
    }

    @Test
    fun aWriteThatFailsInsideItsTransactionLeavesNoRow() = runBlocking {
        val watchlist = db.cacheStore()
        val failed = runCatching {
            u0.b_2.o(watchlist.cache, false, true) { connection: c9.a_2 ->
                SettingsToggleAction(10, watchlist, WatchlistItem("p1", "movie_9", "movie", "Nine")).invoke(connection)
                error("write failed")
            }
        }
        assertTrue(failed.isFailure)
        assertNull(u0.b_2.o(watchlist.cache, true, false, PairStatement("p1", "movie_9", 7)))
        assertEquals(false, u0.b_2.o(watchlist.cache, true, false, PairStatement("p1", "movie_9", 8)))
    }
}
