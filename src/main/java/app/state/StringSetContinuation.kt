package app.state

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Saves one text setting of the settings screen; [kind] selects which. */
class StringSetContinuation(
    private val viewModel: SettingsViewModel,
    private val value: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val config = viewModel.config
        when (kind) {
            // The adult section's PIN, set from its dialog (PairActionHandler kind 3).
            0 -> config.setAdultPin(value)
            // The card size and text size are kept by their option's name.
            1 -> config.setCardSize(value)
            // The emulator's button bindings, a JSON object of button name to key or axis code.
            4 -> config.setGamepadBindings(value)
            // The skin manifest's address, as typed in the appearance section.
            5 -> config.setSkinManifestUrl(value)
            7 -> config.setTextSize(value)
            // "tv", "mobile" or "auto".
            8 -> config.setLayoutMode(value)
            else -> throw IllegalArgumentException("No text setting of kind $kind")
        }
    }
}
