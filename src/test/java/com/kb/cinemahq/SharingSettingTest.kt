package com.kb.cinemahq

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.flow.ConfigHolder
import app.state.SettingsViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A managed account's sign-in turns resource sharing off, and the settings' sharing switch shows it. */
@RunWith(RobolectricTestRunner::class)
class SharingSettingTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun sharingShown(): Boolean = runBlocking {
        val job = Job()
        val store = PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + job)) {
            File(context.filesDir, "datastore/cinemahq_prefs.preferences_pb")
        }
        try { SettingsViewModel(ConfigHolder(context, store), OkHttpClient()).sharingEnabled.first() } finally { job.cancelAndJoin() }
    }

    @Test
    fun sharingIsOnUntilASignInWithIntegrationsTurnsItOff() {
        assertEquals(true, sharingShown())
        KBPreferencesPatcher.apply(context, KBPreferencesPatcher.valuesFromLogin(JSONObject("""{"xtream":{"host":"h"}}""")))
        assertEquals(true, sharingShown())
        KBPreferencesPatcher.apply(context, KBPreferencesPatcher.valuesFromLogin(JSONObject("""{"integrations":{"torbox":{"api_key":"k"}}}""")))
        assertEquals(false, sharingShown())
    }
}
