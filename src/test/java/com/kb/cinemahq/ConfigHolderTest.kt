package com.kb.cinemahq

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import app.flow.ConfigHolder
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ConfigHolderTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /** Opens the "cinemahq_prefs" file as a store, hands it to [block], then shuts the store down. */
    private fun <T> withStore(block: suspend (DataStore<Preferences>) -> T): T = runBlocking {
        val job = Job()
        val store = PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + job)) {
            File(context.filesDir, "datastore/cinemahq_prefs.preferences_pb")
        }
        try { block(store) } finally { job.cancelAndJoin() }
    }

    @Test
    fun settingWrittenThroughTheAppStoreIsReadBackAfterARestart() {
        withStore { store ->
            ConfigHolder(context, store).setDisabledSources(setOf("Anikoto"))
            ConfigHolder(context, store).setToken("abc")
        }

        withStore { store ->
            val config = ConfigHolder(context, store)
            assertEquals(setOf("Anikoto"), config.disabledSources.first())
            val prefs = config.preferencesFlow.first()
            assertEquals("abc", prefs[ConfigHolder.TOKEN_KEY])
            config.setToken(null)
            assertNull(config.preferencesFlow.first()[ConfigHolder.TOKEN_TIME_KEY])
        }
    }

    @Test
    fun panelPatchIsSeenByConfigHolderAndKeepsTheOtherSettings() {
        withStore { store -> ConfigHolder(context, store).setDefaultProfileId("p7") }

        KBPreferencesPatcher.apply(context, mapOf<String, Any>("easynews_username" to "kb-user", "easynews_password" to "kb-pass"))

        withStore { store ->
            val config = ConfigHolder(context, store)
            assertEquals("kb-user", config.easyNewsUser.first())
            assertEquals("kb-pass", config.easyNewsPassword.first())
            assertEquals("p7", config.defaultProfileFlow.first())
        }

        KBPreferencesPatcher.remove(context, setOf("easynews_password"))
        withStore { store ->
            val config = ConfigHolder(context, store)
            assertNull(config.easyNewsPassword.first())
            assertEquals("kb-user", config.easyNewsUser.first())
        }
    }
}
