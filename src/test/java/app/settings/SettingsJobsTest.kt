package app.settings

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.viewModelScope
import app.flow.ConfigHolder
import app.state.SettingsViewModel
import app.state.StringPairJob
import com.app.mlounge.data.providers.ProviderDepsImpl
import com.app.mlounge.data.providers.TmdbHelper
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The settings screen's jobs, launched on SettingsViewModel's scope, reach the program's readers. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val storeJob = Job()
    private val config = ConfigHolder(
        context,
        PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + storeJob)) {
            File(context.filesDir, "datastore/cinemahq_prefs.preferences_pb")
        },
    )
    private val settings = SettingsViewModel(config, OkHttpClient())

    @After
    fun closeStore() = storeJob.cancel()

    /** Runs the main looper until [read] gives a value other than [before]. */
    private fun <T> awaitChange(before: T, read: suspend () -> T): T = runBlocking {
        withTimeout(5000) {
            var value = read()
            while (value == before) { shadowOf(Looper.getMainLooper()).idle(); value = read() }
            value
        }
    }

    @Test
    fun easyNewsAccountSavedInTheSettingsSignsTheEasyNewsSourceIn() {
        val deps = ProviderDepsImpl(OkHttpClient(), TmdbHelper(OkHttpClient()), config)
        settings.viewModelScope.launch(block = StringPairJob(settings, "kb-user", "kb-pass", null, 1))
        assertEquals("kb-user" to "kb-pass", awaitChange(null) { deps.easyNewsCredentials() })

        settings.viewModelScope.launch(block = StringPairJob(settings, null, null, null, 1))
        assertNull(awaitChange<Pair<String, String>?>("kb-user" to "kb-pass") { deps.easyNewsCredentials() })
    }

    @Test
    fun joystickDirectionIsBoundToTheWaitingButtonAndSaved() {
        val pending = mutableStateOf<String?>("A")
        val remapper = GenericMotionRemapper(mapOf("A" to 96, "B" to 97), settings, pending)
        val coords = MotionEvent.PointerCoords().apply { setAxisValue(MotionEvent.AXIS_X, 0.9f) }
        val props = MotionEvent.PointerProperties().apply { id = 0 }
        val now = SystemClock.uptimeMillis()
        val right = MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 1, arrayOf(props), arrayOf(coords), 0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_JOYSTICK, 0)

        assertTrue(remapper.onGenericMotion(View(context), right))
        assertNull(pending.value)
        val saved = awaitChange(null) { config.preferencesFlow.first()[ConfigHolder.GAMEPAD_BINDINGS_KEY] }
        val bindings = JSONObject(saved!!)
        assertEquals(10004, bindings.getInt("A"))
        assertEquals(97, bindings.getInt("B"))
        // With no button waiting, the motion is left to the other listeners.
        assertEquals(false, remapper.onGenericMotion(View(context), right))
    }

    @Test
    fun appearanceChoicesAreSavedUnderTheirSettings() {
        // The screen's option handlers: the layout row's label, the card row's key saved as the
        // option's name, the skin auto-update switch.
        OptionSelectHandler(settings, 4).invoke("TV")
        assertEquals("tv", awaitChange(null) { config.preferencesFlow.first()[ConfigHolder.LAYOUT_MODE_KEY] })
        OptionSelectHandler(settings, 2).invoke("large")
        assertEquals("LARGE", awaitChange(null) { config.preferencesFlow.first()[ConfigHolder.CARD_SIZE_KEY] })
        OptionSelectHandler(settings, 1).invoke(false)
        assertEquals(false, awaitChange(true) { config.skinAutoUpdate.first() })
    }

    @Test
    fun sourceSwitchTurnsTheSourceOffAndOnAgain() {
        // The anime source's switch: off puts it in the disabled sources the search skips, on takes it out.
        val switch = KeyCallback(settings, "Anikoto", 2)
        switch.invoke(false)
        assertEquals(setOf("Anikoto"), awaitChange(emptySet()) { config.disabledSources.first() })
        switch.invoke(true)
        assertEquals(emptySet<String>(), awaitChange(setOf("Anikoto")) { config.disabledSources.first() })
    }
}
