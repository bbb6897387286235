package app.services

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.mlounge.R
import skin.themeColors

// The rows and buttons that a service account panel (IxrivoServiceContent) is built from.

/** "Connected" in the accent colour, or "Not connected". */
@Composable
fun ConnectionStatus(isConnected: Boolean) {
    Text(
        stringResource(if (isConnected) R.string.label_connected else R.string.label_not_connected),
        color = if (isConnected) themeColors().accent else themeColors().textSecondary,
        style = MaterialTheme.typography.labelMedium,
    )
}

/** The day of an ISO time stamp such as "2023-05-01T10:00:00Z"; other text is shown as it is. */
fun formatJoinDate(joinedAt: String): String = joinedAt.substringBefore('T')

/** One label and value a row; a null value shows as a dash. */
@Composable
fun UserInfoRows(rows: List<Pair<String, String?>>) {
    Column {
        rows.forEach { (label, value) ->
            Row(modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp)) {
                Text(label, modifier = Modifier.weight(1f), color = themeColors().textSecondary)
                Text(value ?: "-", color = themeColors().textPrimary)
            }
        }
    }
}

/** The panel's sign-out button. */
@Composable
fun SettingsButton(onClick: () -> Unit) {
    Button(onClick = onClick) { Text(stringResource(R.string.svc_logout)) }
}

/** A device-code sign-in under way: the code to enter at [verificationUrl], and a retry. */
@Composable
fun PollingStatus(userCode: String?, verificationUrl: String, onRetry: () -> Unit) {
    Column {
        Text(stringResource(R.string.svc_waiting_auth), color = themeColors().textSecondary)
        Text(userCode.orEmpty(), color = themeColors().accent, style = MaterialTheme.typography.headlineSmall)
        Text(verificationUrl, color = themeColors().textPrimary)
        Spacer(modifier = Modifier.size(8.dp))
        TextButton(onClick = onRetry) { Text(stringResource(R.string.action_retry)) }
    }
}

/** The sign-in button; while a request is pending it shows a spinner and takes no click. */
@Composable
fun SignInButton(label: String, isLoading: Boolean, onClick: () -> Unit) {
    Button(onClick = onClick, enabled = !isLoading) {
        if (isLoading) CircularProgressIndicator(modifier = Modifier.size(16.dp)) else Text(label)
    }
}

/** The service's web address, opened in the browser on click. */
@Composable
fun ServiceLink(url: String) {
    val context = LocalContext.current
    TextButton(onClick = UriOrPreferencesAction(url, context)::invoke) { Text(url) }
}
