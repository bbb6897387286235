package com.app.mlounge

import android.content.pm.ActivityInfo
import android.os.Looper
import androidx.datastore.preferences.core.edit
import app.di2.AppComponent
import app.flow.ConfigHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The interface layout row's stored mode sets MainActivity's orientation at its start (CoroutineTask kind 5). */
@RunWith(RobolectricTestRunner::class)
class LayoutModeTest {
    private val config = ((RuntimeEnvironment.getApplication() as CinemaHQApp).get() as AppComponent).preferences.get() as ConfigHolder

    private fun orientationFor(mode: String, waitMs: Long): Int {
        runBlocking { config.store.edit { it.remove(settings.SettingKeys.enabledKey) }; config.setLayoutMode(mode) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val end = System.currentTimeMillis() + waitMs
        while (activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return activity.requestedOrientation
    }

    @Test
    fun tvModeKeepsTheScreenInLandscapeAndMobileModeLetsItTurn() {
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, orientationFor("tv", 10_000))
        // Mobile leaves the orientation to the system (the wait runs out unchanged).
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, orientationFor("mobile", 2_000))
    }
}
