package app.remote

import com.app.mlounge.data.remote.model.GamePlatform
import com.app.mlounge.data.remote.model.GameStats
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GamesTest {
    private val repo = ObjectFlowContinuation2(OkHttpClient())

    @Test
    fun aPlatformsGamesListAndARomDownloadedToAppStorage() = runBlocking {
        val stats = GameStatsFetch(0, repo, GamePlatform.SNES.id, 0).invokeSuspend() as GameStats
        assertEquals(listOf("RPG", "Racing", "Shooter"), stats.genres)
        val page = repo.api.getGames(GamePlatform.SNES.id, 1, 20, "RPG", "1990s")
        val game = page.games!!.first()
        assertEquals(listOf("Moss Quest", "Moss Quest II"), page.games!!.map { it.name })

        // As the games screen's download runs it: the body is saved under filesDir/roms.
        val platform = GamePlatform.all().find { it.key == game.platform }!!
        val body = withContext(Dispatchers.IO, RomDownloadLambda(platform.id, game.romFileName, repo.scraper, null)) as ResponseBody
        val context = RuntimeEnvironment.getApplication()
        val rom = File(File(context.filesDir, "roms").apply { mkdirs() }, game.romFileName + platform.extension)
        body.use { rom.writeBytes(it.bytes()) }
        assertEquals("moss-quest.sfc", rom.name)
        assertArrayEquals("MOSS QUEST".toByteArray(), rom.readBytes().copyOf(10))
    }

    @Test
    fun aRomTheServerDoesNotHoldGivesNoBody() = runBlocking {
        assertNull(RomDownloadLambda(GamePlatform.NES.id, "moss-quest", repo.scraper).invoke())
    }
}
