package navigation

import android.content.pm.ActivityInfo
import android.os.Looper
import android.view.KeyEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.compositionOf
import androidx.activity.compose.setContent
import androidx.compose.runtime.RecordedNode
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import app.di2.AppComponent
import app.di2.ViewModelFactory
import app.state.BrowseViewModel
import app.state.IptvViewModel
import app.state.SourcesViewModel
import app.state.ProfilePickerViewModel
import app.state.SettingsViewModel
import app.state.StreamSourceViewModel
import app.flow.ConfigHolder
import androidx.compose.material3.Typography
import app.di2.MediaCompletionListener
import skin.SkinDefaults
import skin.SkinLayout
import skin.SkinOption
import skin.TextSizeOption
import skin.ThemeColors
import root.AppRoot
import theme.AppTheme
import theme.Skin
import com.app.mlounge.CinemaHQApp
import com.app.mlounge.MainActivity
import g8.Navigator
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Through the nav host's graph, the settings route's appearance rows save what they change. */
@RunWith(RobolectricTestRunner::class)
class SettingsRouteTest {
    private val graph = (RuntimeEnvironment.getApplication() as CinemaHQApp).get() as AppComponent
    private val config = graph.preferences.get() as ConfigHolder
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun <T> await(read: suspend () -> T, done: (T) -> Boolean): T {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            val value = runBlocking { read() }
            if (done(value)) return value
            check(System.currentTimeMillis() < end) { "timed out at $value" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private lateinit var navigator: Navigator

    /** The settings route composed in the nav host, its view models (and those of the anime and sources routes) from the app's DI as in MainActivity. */
    private fun openSettings(): RecordedNode {
        val models = ViewModelProvider(activity, ViewModelFactory(graph, activity.defaultViewModelProviderFactory))
        models[SettingsViewModel::class.java]
        models[IptvViewModel::class.java]
        models[ProfilePickerViewModel::class.java]
        models[StreamSourceViewModel::class.java]
        models[BrowseViewModel::class.java]
        models[SourcesViewModel::class.java]
        navigator = Navigator(activity).also { AppNavigation.graph(it, mutableStateOf(false)) }
        navigator.navigate("settings")
        activity.setContent { AppNavigation.appNavHost(false, navigator, currentComposer, 0, 2) }
        return compositionOf(activity)!!.root
    }

    @Test
    fun theSkinManifestTypedInSettingsIsSavedAndItsSkinsCounted() {
        val tree = openSettings()
        await({ tree.find("Skin manifest URL") }) { it != null }
        tree.target("Skin manifest URL") { it.onValueChange != null }!!.input("https://skins.example/manifest.json")
        assertEquals("https://skins.example/manifest.json", await({ config.skinManifestUrl.first() }) { it != null })
        // The screen shows the saved address before its refresh row fetches from it.
        await({ tree.find("https://skins.example/manifest.json") }) { it != null }
        tree.target("Skin manifest refresh") { it.onClick != null }!!.click()
        // The update-on-start switch row (ToggleRow.render through ContentLambda) saves its flip.
        val autoUpdate = runBlocking { config.skinAutoUpdate.first() }
        tree.target("Skin update startup") { it.onClick != null }!!.click()
        assertEquals(!autoUpdate, await({ config.skinAutoUpdate.first() }) { it != autoUpdate })
        // The refresh row shows how many skins the stubs server's manifest lists.
        await({ tree.find("2") }) { it != null }
        // The skin row lists the built-in layouts and the installed skins; a pick is saved for the root to apply.
        tree.target("Set skin") { it.onClick != null }!!.click()
        await({ tree.find("Midnight") }) { it != null }
        tree.target("Midnight") { it.onClick != null }!!.click()
        assertEquals("midnight", activity.getSharedPreferences("skin_prefs", 0).getString("skin_id", null))
    }

    @Test
    fun theStorageSectionsClearEmptiesTheCaches() {
        val http = java.io.File(activity.cacheDir, "http_cache").apply { mkdirs() }
        java.io.File(http, "a").writeBytes(ByteArray(4096))
        val tree = openSettings()
        await({ tree.find("Clear") }) { it != null }
        tree.target("Clear") { it.onClick != null }!!.click()
        await({ http.exists() }) { !it }
    }

    @Test
    fun theDownloadsSectionSavesTheSimultaneousDownloadsPicked() {
        runBlocking { config.store.edit { it.remove(ConfigHolder.MAX_CONCURRENT_DOWNLOADS_KEY); it.remove(ConfigHolder.EXTERNAL_DOWNLOADER_KEY) } }
        val tree = openSettings()
        await({ tree.find("Set simultaneous") }) { it != null }
        // With no downloader app chosen the built-in one is named.
        assertNotNull(tree.find("Set builtin downloader"))
        tree.target("3") { it.onClick != null }!!.click()
        assertEquals(3, await({ config.preferencesFlow.first()[ConfigHolder.MAX_CONCURRENT_DOWNLOADS_KEY] }) { it != null })
    }

    @Test
    fun theTvModePickedInSettingsKeepsMainActivityInLandscape() {
        runBlocking { config.store.edit { it.remove(settings.SettingKeys.enabledKey); it.remove(ConfigHolder.LAYOUT_MODE_KEY) } }
        val tree = openSettings()
        await({ tree.find("TV") }) { it != null }
        tree.target("TV") { it.onClick != null }!!.click()
        assertEquals("tv", await({ config.preferencesFlow.first()[ConfigHolder.LAYOUT_MODE_KEY] }) { it != null })
        // At its start MainActivity reads the mode (CoroutineTask kind 5); TV keeps the screen in landscape.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        await({ main.requestedOrientation }) { it == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE }
    }

    @Test
    fun theCardSizePickedInSettingsIsSaved() {
        val tree = openSettings()
        await({ tree.find("Large") }) { it != null }
        // The first "Large" is the card size row's (the text size row follows it).
        tree.target("Large") { it.onClick != null }!!.click()
        assertEquals("LARGE", await({ config.preferencesFlow.first()[ConfigHolder.CARD_SIZE_KEY] }) { it != null })
    }

    @Test
    fun theAdultSwitchTurnsTheSectionOnOnceItsNewPinIsRepeated() {
        runBlocking { config.store.edit { it.remove(ConfigHolder.ADULT_PIN_KEY) }; config.setAdultEnabled(false) }
        val tree = openSettings()
        await({ tree.find("Set adult section") }) { it != null }
        // The switch reads the saved PIN from the store once the screen is up.
        val shown = System.currentTimeMillis()
        await({ System.currentTimeMillis() - shown }) { it > 1000 }
        tree.target("Set adult section") { it.onClick != null }!!.click()
        await({ tree.find("Adult pin repeat") }) { it != null }
        tree.target("Pin") { it.onValueChange != null }!!.input("4821")
        tree.target("Adult pin repeat") { it.onValueChange != null }!!.input("4812")
        await({ tree.find("4812") }) { it != null }
        tree.target("Adult pin confirm") { it.onClick != null }!!.click()
        // A repetition that differs is refused with the dialog's message.
        await({ tree.find("Adult pin mismatch") }) { it != null }
        tree.target("Adult pin repeat") { it.onValueChange != null }!!.input("4821")
        await({ tree.find("4812") }) { it == null }
        tree.target("Adult pin confirm") { it.onClick != null }!!.click()
        assertEquals(true, await({ config.adultEnabled.first() }) { it })
        assertEquals("4821", runBlocking { config.savedCode.first() })
    }

    @Test
    fun withAPinSavedTheAdultSwitchTurnsOnOnlyForThatPin() {
        runBlocking { config.setAdultPin("4821"); config.setAdultEnabled(false) }
        val tree = openSettings()
        await({ tree.find("Set adult section") }) { it != null }
        // The switch reads the saved PIN from the store once the screen is up.
        val shown = System.currentTimeMillis()
        await({ System.currentTimeMillis() - shown }) { it > 1000 }
        tree.target("Set adult section") { it.onClick != null }!!.click()
        await({ tree.find("Adult pin enter") }) { it != null }
        tree.target("Pin") { it.onValueChange != null }!!.input("1111")
        await({ tree.find("1111") }) { it != null }
        tree.target("Adult pin confirm") { it.onClick != null }!!.click()
        val checked = System.currentTimeMillis()
        await({ System.currentTimeMillis() - checked }) { it > 500 }
        // A wrong PIN leaves the dialog open and the section off.
        assertEquals(false, runBlocking { config.adultEnabled.first() })
        tree.target("Pin") { it.onValueChange != null }!!.input("4821")
        await({ tree.find("4821") }) { it != null }
        tree.target("Adult pin confirm") { it.onClick != null }!!.click()
        assertEquals(true, await({ config.adultEnabled.first() }) { it })
        await({ tree.find("Adult pin enter") }) { it == null }
    }

    @Test
    fun theEmulatorSectionSavesItsChoicesAndShowsEachButtonsStoredKey() {
        // A is bound to Space, B to a key the section has no name for.
        runBlocking { config.setTouchControls(false); config.setGamepadBindings("""{"BUTTON_A":62,"BUTTON_B":29}""") }
        val tree = openSettings()
        await({ tree.find("Set touch controls") }) { it != null }
        // The opacity row shows only while the touch controls are on.
        assertNull(tree.find("Set opacity"))
        tree.target("Set touch controls") { it.onClick != null }!!.click()
        assertEquals(true, await({ config.touchControls.first() }) { it })
        await({ tree.find("Set opacity") }) { it != null }
        // The opacity row opens its radio list (SubtitleListContent); a pick is saved and closes it.
        tree.target("Set opacity") { it.onClick != null }!!.click()
        await({ tree.find("Set op high") }) { it != null }
        tree.target("Set op high") { it.onClick != null }!!.click()
        assertEquals(0.85f, await({ config.touchOpacity.first() }) { it == 0.85f })
        await({ tree.find("Set op full") }) { it == null }
        // The aspect row opens its choices; a pick is saved and shown on the row.
        runBlocking { config.setEmulatorAspect("16:9") }
        tree.target("Set aspect") { it.onClick != null }!!.click()
        await({ tree.find("Set aspect 4 3") }) { it != null }
        tree.target("Set aspect 4 3") { it.onClick != null }!!.click()
        assertEquals("4:3", await({ config.emulatorAspect.first() }) { it == "4:3" })
        await({ tree.find("Set aspect stretch") }) { it == null }
        tree.target("Set button mapping") { it.onClick != null }!!.click()
        await({ tree.find("L (Shoulder)") }) { it != null }
        assertNotNull(tree.find("SPACE"))
        assertNotNull(tree.find("Set key n: 29"))
        // A button with no stored key shows its default.
        assertNotNull(tree.find("BUTTON_START"))
    }

    @Test
    fun aKeyPressedWhileAButtonsRowWaitsIsSavedAsItsBindingAndBackCancels() {
        runBlocking { config.setGamepadBindings("""{"BUTTON_B":29}""") }
        val tree = openSettings()
        await({ tree.find("Set button mapping") }) { it != null }
        tree.target("Set button mapping") { it.onClick != null }!!.click()
        await({ tree.find("L (Shoulder)") }) { it != null }
        // Keys reach the activity's window as a remote's do; the click left the focus on its row.
        fun key(code: Int) = listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach {
            activity.window.superDispatchKeyEvent(KeyEvent(it, code))
            shadowOf(Looper.getMainLooper()).idle()
        }
        val waiting = activity.getString(com.app.mlounge.R.string.set_press_button)
        // Down moves the focus to A's row, whose confirm starts the wait; Back ends it and saves nothing.
        key(KeyEvent.KEYCODE_DPAD_DOWN)
        key(KeyEvent.KEYCODE_DPAD_CENTER)
        await({ tree.find(waiting) }) { it != null }
        key(KeyEvent.KEYCODE_BACK)
        await({ tree.find(waiting) }) { it == null }
        key(KeyEvent.KEYCODE_DPAD_CENTER)
        key(KeyEvent.KEYCODE_BUTTON_L2)
        assertEquals(mapOf("BUTTON_B" to 29, "BUTTON_A" to KeyEvent.KEYCODE_BUTTON_L2), await({ config.gamepadBindings.first() }) { it.size == 2 })
    }

    @Test
    fun twoAnimeGenresSwitchedOnAreTheAnimeScreensGenreRowAndOnePickedListsItsTitles() {
        runBlocking { config.store.edit { it.remove(ConfigHolder.ANIME_GENRES_KEY) } }
        val tree = openSettings()
        await({ tree.find("Mystery") }) { it != null }
        tree.target("Comedy") { it.onClick != null }!!.click()
        await({ config.animeGenres.first() }) { it["Comedy"] == true }
        tree.target("Mystery") { it.onClick != null }!!.click()
        await({ config.animeGenres.first().filterValues { it }.keys }) { it == setOf("Comedy", "Mystery") }
        navigator.navigate("anime")
        // The row holds the two genres (in the settings' order); the first load's genre, Action, is not among them.
        await({ tree.find("Mystery") }) { it != null && tree.find("Frieren: Beyond Journey's End") != null }
        assertNotNull(tree.find("Comedy"))
        tree.target("Mystery") { it.onClick != null }!!.click()
        await({ tree.find("Mushishi") }) { it != null && tree.find("Frieren: Beyond Journey's End") == null }
        assertNotNull(tree.find("✓ Mystery"))
    }

    @Test
    fun anHttpSourceTurnedOffLeavesItsStreamsOutOfATitlesSources() {
        runBlocking { config.setDisabledSources(emptySet()) }
        try {
            val tree = openSettings()
            await({ tree.find("TorrentClaw") }) { it != null }
            tree.target("TorrentClaw") { it.onClick != null }!!.click()
            assertEquals(setOf("TorrentClaw"), await({ config.disabledSources.first() }) { it.isNotEmpty() })
            navigator.navigate(SourcesRoute.route("movie", "1001", "The Silent Harbor", 0, 0))
            await({ tree.find("No sources found.") }) { it != null }
            assertNull(tree.find("TorrentClaw - The Silent Harbor 2021 1080p WEB-DL"))
        } finally {
            runBlocking { config.setDisabledSources(emptySet()) }
        }
    }

    @Test
    fun theAboutSectionsRowsOpenTheAboutAndChangelogDialogs() {
        val tree = openSettings()
        await({ tree.find("Set section about") }) { it != null }
        tree.target("Set section about") { it.onClick != null }!!.click()
        await({ tree.find("Update changelog") }) { it != null }
        tree.target("Update changelog") { it.onClick != null }!!.click()
        // The changelog dialog (UpdateChangelogContent) closes by its Close.
        await({ tree.find("v9.0") }) { it != null }
        tree.all().first { it.kind == "Dialog" }.target("Close") { it.onClick != null }!!.click()
        await({ tree.find("v9.0") }) { it == null }
        // The about row is the last "CinemaHQ" (the player section names the built-in player so too).
        tree.all().last { it.text == "CinemaHQ" && it.onClick != null }.click()
        await({ tree.all().any { it.kind == "Dialog" && it.find("Ok") != null } }) { it }
    }

    @Test
    fun theRootsLargeTextAndCardSizesReachTheTypographyAndCardsOfItsContent() {
        var typography: Typography? = null
        var cards: Any? = null
        activity.setContent {
            AppRoot.themed(SkinOption.LARGE, TextSizeOption.LARGE, Skin.CLASSIC, null, androidx.compose.runtime.internal.composableLambdaInstance(1, true) { composer: androidx.compose.runtime.Composer, _: Int ->
                typography = composer.consume(androidx.compose.material3.LocalTypography)
                cards = composer.consume(SkinDefaults.LOCAL_SKIN)
            }, currentComposer, 0)
        }
        await({ typography }) { it != null }
        // Case 10 scales the base sizes by the text size: body 14, title 16.
        assertEquals(14 * 1.15f, typography!!.bodyMedium.fontSize.value, 0.01f)
        assertEquals(16 * 1.15f, typography!!.titleMedium.fontSize.value, 0.01f)
        assertEquals(SkinOption.LARGE, cards)
    }

    @Test
    fun aSkinPickedInSettingsRecreatesMainActivityWhoseScreensGetItsPalette() {
        activity.getSharedPreferences("skin_prefs", 0).edit().remove("skin_id").commit()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        var tree = compositionOf(main)!!.root
        MediaCompletionListener(main).onCompletion(null)
        await({ tree.find("Main Profile") }) { it != null }
        tree.target("Main Profile") { it.onClick != null }!!.click()
        await({ tree.find("Appsalt okay") }) { it != null }
        tree.target("Appsalt okay") { it.onClick != null }!!.click()
        await({ tree.find("Settings") }) { it != null && tree.find("Appsalt okay") == null }
        tree.target("Settings") { it.onClick != null }!!.click()
        await({ tree.find("Set skin") }) { it != null }
        assertEquals(SkinLayout.CLASSIC, ThemeColors.style)
        tree.target("Set skin") { it.onClick != null }!!.click()
        await({ tree.find("Skin arctic") }) { it != null }
        tree.target("Skin arctic") { it.onClick != null }!!.click()
        // The pick recreates the activity; the new one's root applies the saved skin.
        val recreated = await({ controller.get() }) { it !== main }
        tree = compositionOf(recreated)!!.root
        await({ ThemeColors.style }) { it == SkinLayout.ARCTIC_ZEPHYR }
        assertEquals(ThemeColors.getColorsForStyle(SkinLayout.ARCTIC_ZEPHYR), AppTheme.colors())
        activity.getSharedPreferences("skin_prefs", 0).edit().remove("skin_id").commit()
    }

    private fun RecordedNode.all(): Sequence<RecordedNode> = sequenceOf(this) + children.asSequence().flatMap { it.all() }

    @Test
    fun aSectionSwitchedOffInTheNavigationSectionLeavesTheMenu() {
        runBlocking { config.store.edit { it.remove(ConfigHolder.HIDDEN_SECTIONS_KEY) } }
        val tree = openSettings()
        val menuEntry = { tree.all().any { it.kind == "Surface" && it.find("Games") != null } }
        await({ tree.find("Set section navigation") }) { it != null && menuEntry() }
        // The navigation section's row, below the menu's entry of the same name.
        tree.all().first { it.kind == "Row" && it.onClick != null && it.find("Games") != null }.click()
        await({ menuEntry() }) { !it }
        assertEquals(setOf("games"), runBlocking { config.hiddenSections.first() })
        tree.all().first { it.kind == "Row" && it.onClick != null && it.find("Games") != null }.click()
        await({ menuEntry() }) { it }
    }

    @Test
    fun theSharingSwitchSavesResourceSharing() {
        runBlocking { config.setResourceSharing(true) }
        val tree = openSettings()
        await({ tree.find("Resource sharing") }) { it != null }
        tree.target("Resource sharing") { it.onClick != null }!!.click()
        assertEquals(false, await({ config.resourceSharing.first() }) { !it })
        await({ tree.target("Resource sharing") { it.onClick != null }!!.find("false") }) { it != null }
        runBlocking { config.setResourceSharing(true) }
    }
}
