package startup

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.app.mlounge.R
import runtime.compose
import app.actions.ProfilesScreen
import app.state.ProfilePickerViewModel

/** What the root screen shows before navigation: the startup screen and the event dialog. */
object StartupScreens {
    /**
     * Shown while the activity is loading, that is while no profile is active: the profile picker
     * (ProfilesScreen, over MainActivity's account view model). Picking a profile calls
     * [onContinue], which ends loading (MainActivity.showOverlay(false)); loading also ends once the
     * startup checks find an active or default profile.
     */
    @JvmStatic fun startupScreen(
        viewModel: ProfilePickerViewModel, onContinue: Function0<*>, modifier: Modifier?, composer: Composer, changed: Int,
    ) = composer.compose {
        ProfilesScreen(viewModel, { onContinue() }, modifier ?: Modifier)
    }

    /** The pending event's dialog; [onDismiss] clears the event. */
    @JvmStatic fun eventDialog(onDismiss: Function0<*>, composer: Composer, changed: Int) = composer.compose {
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = { TextButton(onClick = { onDismiss() }) { Text(stringResource(R.string.ok)) } },
            title = { Text(stringResource(R.string.event_title)) },
            text = { Text(stringResource(R.string.event_message)) },
        )
    }
}
