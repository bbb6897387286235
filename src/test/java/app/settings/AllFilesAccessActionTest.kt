package app.settings

import android.app.Activity
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The storage section's all-files access row opens the system's access screen for this app. */
@RunWith(RobolectricTestRunner::class)
class AllFilesAccessActionTest {
    @Test
    fun opensThisAppsAllFilesAccessScreenAndStopsLoading() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val loading = mutableStateOf<Any?>(true)
        ResultToastAction(activity, loading, 2).invoke()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", started.action)
        assertEquals(Uri.parse("package:" + activity.packageName), started.data)
        assertEquals(false, loading.value)
    }
}
