package navigation

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import app.alnezo.screen.DialogContentLambda
import com.app.mlounge.R
import runtime.compose

/** The dialogs the root screen opens over navigation at startup. */
object Dialogs {
    /**
     * Asks once for resource-sharing consent: the notice's surface (DialogContentLambda 0), whose
     * Okay answers yes to [onAnswer] (StartupCallbacks kind 1) and a dismissal no; on a television
     * the Okay button takes the focus.
     */
    @JvmStatic fun consentDialog(isTelevision: Boolean, onAnswer: Function1<*, *>, composer: Composer, changed: Int) =
        composer.compose {
            @Suppress("UNCHECKED_CAST")
            val answer = onAnswer as (Boolean) -> Any?
            val context = LocalContext.current
            val focus = remember { u1.x_2() }
            Dialog(onDismissRequest = { answer(false) }) {
                DialogContentLambda(context, focus, onAnswer, 0).invoke(currentComposer, 0)
            }
            if (isTelevision) LaunchedEffect(focus) { focus.requestFocus() }
        }

    /** Asks for the value the startup check found blank; [onSubmit] gets it (StartupCallbacks kind 0). */
    @JvmStatic fun noticeDialog(onSubmit: Function1<*, *>, composer: Composer, changed: Int) = composer.compose {
        @Suppress("UNCHECKED_CAST")
        val submit = onSubmit as (String) -> Any?
        var value by remember { mutableStateOf("") }
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {
                TextButton(onClick = { if (value.isNotBlank()) submit(value.trim()) }) { Text(stringResource(R.string.ok)) }
            },
            title = { Text(stringResource(R.string.notice_title)) },
            text = {
                OutlinedTextField(value = value, onValueChange = { value = it }, label = { Text(stringResource(R.string.notice_field)) })
            },
        )
    }
}
