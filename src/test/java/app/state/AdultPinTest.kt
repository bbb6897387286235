package app.state

import androidx.datastore.preferences.core.edit
import app.flow.ConfigHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The adult section's PIN lock (StepLambda kind 4) against the code saved under adult_pin. */
@RunWith(RobolectricTestRunner::class)
class AdultPinTest {
    private val config = ConfigHolder(RuntimeEnvironment.getApplication())

    private fun check(entered: String): Boolean? = runBlocking {
        var matched: Boolean? = null
        StepLambda(LockViewModel(config), { ok: Boolean -> matched = ok }, entered, null, 4).invoke(null)
        matched
    }

    @Test
    fun onlyTheSavedCodeOpensTheSection() {
        assertEquals(false, check(""))
        runBlocking { config.store.edit { it[ConfigHolder.ADULT_PIN_KEY] = "4821" } }
        assertEquals(true, check("4821"))
        assertEquals(false, check("4812"))
    }
}
