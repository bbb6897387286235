package app.state

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.catalog.CloudSyncManager
import app.catalog.ProfileManager
import app.di2.AppComponent
import app.flow.ConfigHolder
import com.app.mlounge.CinemaHQApp
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The profile picker's view model, built from the application's graph as BindingProvider builds it. */
@RunWith(RobolectricTestRunner::class)
class ProfilePickerTest {
    private val app = RuntimeEnvironment.getApplication() as CinemaHQApp
    private val graph = app.get() as AppComponent
    private val profiles = graph.profileManager.get() as ProfileManager
    private val config = graph.preferences.get() as ConfigHolder

    @Test
    fun theDefaultProfileIsSelectedAtStartAndOneNoLongerThereIsCleared() {
        val kid = runBlocking {
            profiles.createLocalProfile("Kid", "avatar_2").also { config.setDefaultProfileId(it.id) }
        }
        val vm = ProfilePickerViewModel(profiles, graph.cloudSyncManager.get() as CloudSyncManager, config, app)
        val end = System.currentTimeMillis() + 15_000
        while (profiles.activeProfileFlow.value?.id != kid.id) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        runBlocking {
            config.setDefaultProfileId("removed-profile")
            assertFalse(vm.autoSelectDefaultProfile())
            assertNull(config.defaultProfileFlow.first())
        }
        vm.viewModelScope.cancel()
    }
}
