package navigation

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import com.app.mlounge.R
import runtime.compose

/** The dialogs the root screen opens over navigation at startup. */
object Dialogs {
    /** Asks once for resource-sharing consent; [onAnswer] gets the answer (StartupCallbacks kind 1). */
    @JvmStatic fun consentDialog(isTelevision: Boolean, onAnswer: Function1<*, *>, composer: Composer, changed: Int) =
        composer.compose {
            @Suppress("UNCHECKED_CAST")
            val answer = onAnswer as (Boolean) -> Any?
            AlertDialog(
                onDismissRequest = { answer(false) },
                confirmButton = { TextButton(onClick = { answer(true) }) { Text(stringResource(R.string.consent_allow)) } },
                dismissButton = { TextButton(onClick = { answer(false) }) { Text(stringResource(R.string.consent_decline)) } },
                title = { Text(stringResource(R.string.consent_title)) },
                text = {
                    Text(stringResource(if (isTelevision) R.string.consent_message_tv else R.string.consent_message))
                },
            )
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
