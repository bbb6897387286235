/*
 * Builds a zero-argument action whose work depends on which constructor built it. The first form
 * defers to SettingsUi.createGameDetail. The second starts a background task through a RomResolver
 * only when nothing is loading, the shared state is false and the resolver is not busy.
 */
package app.settings

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.compose.ResultLauncher
import app.playback.PlayerActionHandler
import app.actions.BackgroundTask
import app.state.RomResolver
import androidx.lifecycle.viewModelScope
import b1.m1_2
import com.app.mlounge.data.remote.model.GameDetailResponse
import com.app.mlounge.data.remote.model.GamePlatform
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The meaning of each captured value depends on which secondary constructor set `kind`.
class GameDetailLoader private constructor(
    private val kind: Int,
    private val context: Context,
    private val state: MutableState<Any?>,
    private val detail: Any?,
    private val fallbackId: Any?,
    private val resolver: Any?,
    private val guard: Any?,
    private val primary: Any?,
    private val secondary: Any?,
) : () -> Any? {
    /**
     * Stores firstState, secondState and thirdState in detail, fallbackId and resolver, the two
     * launchers in guard and primary, and counter in secondary; invoke casts them back in that
     * order.
     */
    constructor(context: Context, state: MutableState<Any?>, firstState: MutableState<Any?>, secondState: MutableState<Any?>, thirdState: MutableState<Any?>, counter: m1_2, launcher: ResultLauncher, secondLauncher: ResultLauncher) : this(0, context, state, firstState, secondState, thirdState, launcher, secondLauncher, counter)
    /**
     * Stores loading in guard; the other values keep their own names.
     */
    constructor(state: MutableState<Any?>, detail: GameDetailResponse, fallbackId: String, resolver: RomResolver, loading: State<Any?>, primary: String, secondary: String, context: Context) : this(1, context, state, detail, fallbackId, resolver, loading, primary, secondary)

    override fun invoke(): Any? = when (kind) {
        0 -> SettingsUi.createGameDetail(
            context,
            state,
            detail as MutableState<Any?>,
            fallbackId as MutableState<Any?>,
            resolver as MutableState<Any?>,
            secondary as m1_2,
            guard as ResultLauncher,
            primary as ResultLauncher,
        )
        else -> {
            val response = detail as GameDetailResponse
            val fallback = fallbackId as String
            val romResolver = resolver as RomResolver
            @Suppress("UNCHECKED_CAST")
            val loading = guard as State<Boolean>
            val primaryText = primary as String
            val secondaryText = secondary as String
            // state.value is cast to Boolean without a null check, so a null state throws here.
            if (!loading.value && !(state.value as Boolean)) {
                // The ROM's id; a null one falls back to the supplied id.
                val pid = response.romId ?: fallback
                // The player handler gets the same state and both strings, and it is passed to the
                // background task along with the id.
                val onReady = PlayerActionHandler(12, state, primaryText, secondaryText, context)
                if (!(romResolver.isBusy.value as Boolean)) {
                    // A busy resolver skips the launch; platform.value must be a non-null
                    // GamePlatform or the cast throws.
                    val platform = romResolver.platform.value as GamePlatform
                    @Suppress("UNCHECKED_CAST")
                    romResolver.viewModelScope.launch(block = BackgroundTask(5, romResolver, platform, onReady, pid, null) as suspend CoroutineScope.() -> Unit)
                }
            }
            Unit
        }
    }
}
