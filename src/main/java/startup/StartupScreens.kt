package startup

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.app.mlounge.R
import runtime.compose
import viewmodel.MainViewModel

/** What the root screen shows before navigation: the startup screen and the event dialog. */
object StartupScreens {
    /**
     * Shown while the activity is loading; [onContinue] ends it (MainActivity.showOverlay(false)),
     * as loading also ends once the startup checks find an account.
     */
    @JvmStatic fun startupScreen(
        viewModel: MainViewModel, onContinue: Function0<*>, modifier: Modifier?, composer: Composer, changed: Int,
    ) = composer.compose {
        Column(modifier ?: Modifier) {
            Text(stringResource(R.string.app_name))
            Text(stringResource(R.string.label_loading))
            CircularProgressIndicator()
            Button(onClick = { onContinue() }) { Text(stringResource(R.string.action_continue)) }
        }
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
