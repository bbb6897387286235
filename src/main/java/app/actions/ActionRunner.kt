/*
 * Runs one of several screen actions chosen by mode, reading its untyped fields by casting them to
 * whatever the chosen branch expects. Mode 0 applies the default profile and settles the skip,
 * loading and auto-skip flags. Mode 1 copies new values into a ViewState and registers again when
 * its texture or text changed. Mode 17 toggles a favourite. Any other mode resolves a ROM file
 * name and starts the emulator or shows a toast. A caller must place each value in the slot its
 * mode casts, or invoke throws ClassCastException.
 */
package app.actions

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.util2.concat
import app.registry.RegistryEntry
import app.state.ProfilePickerViewModel
import app.state.RomResolver
import app.state.StepLambda
import app.storage.entity.Profile
import app.view.SurfaceState
import app.view.TextureState
import app.view.ViewState
import com.app.mlounge.data.remote.model.GameDetailResponse
import com.app.mlounge.emulator.EmulatorActivity
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * What owner, source, target and arg1 to arg3 hold differs by mode; only the branch for that mode
 * gives them a type.
 */
class ActionRunner(
    val owner: Any?,
    val source: Any?,
    val target: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val mode: Int,
) : Function0<Unit> {
    /** The game detail's favourite form (GameDetailContent2): the mode first, then three values. */
    constructor(mode: Int, owner: Any?, source: Any?, target: Any?) : this(owner, source, target, null, null, null, mode)

    override fun invoke() {
        when (mode) {
            0 -> {
                val viewModel = owner as ProfilePickerViewModel
                val profiles = source as State<List<Profile>>
                val selectedProfileId = target as MutableState<String?>
                val isSkippedByUser = arg1 as MutableState<Boolean>
                val isLoading = arg2 as MutableState<Boolean>
                val autoSkipDone = arg3 as MutableState<Boolean>
                // Picks the first profile whose isDefault is true; with no such profile the
                // selection becomes null.
                val defaultProfile = profiles.value.firstOrNull { it.isDefault }
                selectedProfileId.value = defaultProfile?.id
                isSkippedByUser.value = true
                // launch returns without waiting for the StepLambda block, so the flags below are
                // set whether or not that step has finished.
                viewModel.viewModelScope.launch(block = StepLambda(viewModel, null, 0) as suspend CoroutineScope.() -> Unit)
                isLoading.value = false
                autoSkipDone.value = true
            }
            1 -> {
                val state = owner as ViewState
                val image = source as SurfaceState
                val data = target as TextureState
                val size = arg1 as String
                val transform = arg2
                val args = arg3 as Array<Any?>
                // changed ends true if either the text or the texture identity differs: a new
                // texture with the same text keeps it true through textureChanged, and the same
                // texture with the same text makes it false.
                var changed = true
                val textureChanged: Boolean
                // The texture is compared by reference, so an equal but distinct TextureState
                // still counts as a change.
                if (state.texture !== data) {
                    state.texture = data
                    textureChanged = true
                } else {
                    textureChanged = false
                }
                if (state.text != size) {
                    state.text = size
                } else {
                    changed = textureChanged
                }
                // Surface, extra and args are overwritten on every call, changed or not, and on
                // their own they never cause a new registration.
                state.surface = image
                state.extra = transform
                state.args = args
                val disposable = state.disposable
                // A changed texture or text drops the old registration and registers again.
                if (disposable != null && changed) {
                    (disposable as RegistryEntry).unregister()
                    state.disposable = null
                    // start() runs only when an old registration existed; with a null disposable
                    // nothing is started, even when changed is true.
                    state.start()
                }
            }
            17 -> {
                // Adds the open game to the profile's favourites, or takes it out; target (the
                // favourites state the screen shows) follows the stored rows by itself.
                val resolver = owner as RomResolver
                val game = source as GameDetailResponse
                resolver.toggleFavourite(game)
            }
            else -> {
                val game = owner as GameDetailResponse
                var fallback = source as String
                val resolver = target as RomResolver
                val context = arg1 as Context
                val launchTitle = arg2 as String
                val unavailableMessage = arg3 as String
                // A non-null ROM file name from the game replaces the fallback passed in source;
                // otherwise the fallback is used as is.
                game.romFileName()?.let { fallback = it }
                // When the resolver reports the file as unavailable, only the toast is shown and
                // no activity starts.
                if (!resolver.isAvailable(fallback)) {
                    Toast.makeText(context, unavailableMessage, Toast.LENGTH_SHORT).show()
                } else {
                    val platform = resolver.platform.value
                    // The roms folder under the app's files directory is created when missing, and
                    // the result of mkdirs is not checked.
                    val romsDir = File(resolver.context.filesDir, "roms").apply { mkdirs() }
                    // The file name joins the ROM name with the current platform's extension
                    // through concat; the emulator is given its absolute path.
                    val fileName = concat(fallback, platform.extension())
                    val path = File(romsDir, fileName).absolutePath
                    val coreName = resolver.platform.value.coreName()
                    // EmulatorActivity receives the ROM path, the title and the core name as
                    // string extras under these keys.
                    val intent = Intent(context, EmulatorActivity::class.java).apply {
                        putExtra("rom_path", path)
                        putExtra("game_title", launchTitle)
                        putExtra("core_name", coreName)
                    }
                    context.startActivity(intent)
                }
            }
        }
    }
}
