package app.services

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.app.mlounge.R
import java.text.SimpleDateFormat
import java.util.Locale
import skin.themeColors

/** The "Connected" / "Not connected" badge of a service account. */
@Composable
fun ConnectionStatus(isConnected: Boolean) {
    Text(
        stringResource(if (isConnected) R.string.label_connected else R.string.label_not_connected),
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
        color = if (isConnected) themeColors().success else themeColors().error,
        style = MaterialTheme.typography.labelSmall,
    )
}

/** Label and value rows of a signed-in account. */
@Composable
fun UserInfoRows(rows: List<Pair<String, String?>>) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        for ((label, value) in rows) {
            Row {
                Text("$label: ", color = themeColors().textSecondary, style = MaterialTheme.typography.bodySmall)
                Text(value.orEmpty(), color = themeColors().textPrimary, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

/** The account's sign-out button. */
@Composable
fun SettingsButton(onClick: () -> Unit, text: String = stringResource(R.string.svc_logout)) {
    TextButton(onClick = onClick) {
        Text(text, color = themeColors().error)
    }
}

/** A device-code sign-in waiting for approval: the code to enter, where to enter it, and a retry. */
@Composable
fun PollingStatus(userCode: String?, verificationUrl: String?, onRetry: () -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp), color = themeColors().accent, strokeWidth = 2.dp)
            Text(
                stringResource(R.string.svc_waiting_auth),
                modifier = Modifier.padding(start = 12.dp),
                color = themeColors().textSecondary,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        Text(userCode.orEmpty(), color = themeColors().textPrimary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineSmall)
        Text(
            stringResource(R.string.svc_auth_hint, verificationUrl.orEmpty()),
            color = themeColors().textSecondary,
            style = MaterialTheme.typography.bodySmall,
        )
        TextButton(onClick = onRetry) {
            Text(stringResource(R.string.action_retry))
        }
    }
}

/** The sign-in button; while a request is pending it shows a spinner and takes no click. */
@Composable
fun SignInButton(text: String, isLoading: Boolean, onClick: () -> Unit) {
    Button(onClick = onClick, enabled = !isLoading) {
        if (isLoading) {
            CircularProgressIndicator(modifier = Modifier.size(18.dp), color = themeColors().textPrimary, strokeWidth = 2.dp)
            Spacer(Modifier.width(8.dp))
        }
        Text(text)
    }
}

/** The service's web address; a click opens it in the browser. */
@Composable
fun ServiceLink(url: String) {
    val context = LocalContext.current
    Text(
        url,
        modifier = Modifier.clickable { UriOrPreferencesAction(url, context).invoke() },
        color = themeColors().accent,
        style = MaterialTheme.typography.bodySmall,
    )
}

/** An ISO-8601 join date ("2024-06-01T08:30:00Z") as "Jun 1, 2024"; any other text as it is. */
fun formatJoinDate(joinedAt: String): String {
    val date = runCatching { SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(joinedAt.take(10)) }.getOrNull() ?: return joinedAt
    return SimpleDateFormat("MMM d, yyyy", Locale.getDefault()).format(date)
}
