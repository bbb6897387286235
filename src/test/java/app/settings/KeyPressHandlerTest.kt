package app.settings

import android.view.KeyEvent
import b1.k_2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KeyPressHandlerTest {
    private fun press(action: Int, keyCode: Int) = h2.b_2(KeyEvent(action, keyCode))

    @Test
    fun aConfirmKeyPressSelectsTheValueAndOtherKeysPassThrough() {
        val state = k_2.m("off")
        val handler = KeyPressHandler(false, "on", state)

        assertEquals(false, handler.invoke(press(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT)))
        assertEquals(false, handler.invoke(press(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER)))
        assertEquals("off", state.value)

        assertEquals(true, handler.invoke(press(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER)))
        assertEquals("on", state.value)
    }

    @Test
    fun aHandlerThatConsumesAllLeavesTheStateAlone() {
        val state = k_2.m("off")
        assertEquals(false, KeyPressHandler(true, "on", state).invoke(press(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)))
        assertEquals("off", state.value)
    }
}
