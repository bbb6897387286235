/*
 * Renders the Ixrivo service card in one of three states taken from IxrivoUiState. When logged in,
 * it shows a spinner while loading, otherwise the user details, followed by a disconnect button.
 * While a device-code login is polling, it shows the code and verification URL with a retry
 * action. When signed out, it shows any error, a sign-in button and a site link. The three
 * callbacks are only handed to child composables, and nothing here changes state.
 */
package app.services

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.state.IxrivoUiState
import com.app.mlounge.R
import skin.themeColors

@Composable
fun IxrivoServiceContent(
    ixrivoState: IxrivoUiState,
    onDisconnect: () -> Unit,
    onRetry: () -> Unit,
    onConnect: () -> Unit,
) {
    Column(modifier = Modifier.padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Weight 1f gives the title column all the width left over, which pushes
            // ConnectionStatus to the right edge of the row.
            Column(modifier = Modifier.weight(1f)) {
                Text("Ixrivo", color = themeColors().textPrimary, style = MaterialTheme.typography.titleMedium)
                Text(
                    stringResource(R.string.svc_desc_ixrivo),
                    color = themeColors().textSecondary,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            ConnectionStatus(ixrivoState.isLoggedIn)
        }
        Spacer(modifier = Modifier.height(12.dp))

        // Login takes precedence. When isLoggedIn is true, the polling, authResponse and error
        // fields are not read, even if they are set.
        if (ixrivoState.isLoggedIn) {
            if (ixrivoState.isLoading) {
                Box(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator(modifier = Modifier.size(24.dp), color = themeColors().accent)
                }
            } else {
                // userSettings can be null while logged in. Then no info rows are drawn, and only
                // the spacer and the disconnect button appear.
                val user = ixrivoState.userSettings?.user
                val account = ixrivoState.userSettings?.account
                if (user != null) {
                    val rows = buildList {
                        // The username row is added only for a non-blank name. The VIP row is
                        // always present, and a null isPremium shows as "no". The joined row needs
                        // both account and joinedAt to be non-null.
                        if (!user.name.isNullOrBlank()) add(stringResource(R.string.label_username) to user.name)
                        add(stringResource(R.string.label_vip) to if (user.isPremium == true) stringResource(R.string.label_yes) else stringResource(R.string.label_no))
                        if (account?.joinedAt != null) add(stringResource(R.string.label_joined) to formatJoinDate(account.joinedAt))
                    }
                    UserInfoRows(rows)
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
            SettingsButton(onClick = onDisconnect)
        } else if (ixrivoState.isPolling && ixrivoState.authResponse != null) {
            PollingStatus(ixrivoState.authResponse.userCode, ixrivoState.authResponse.getVerificationUrl(), onRetry)
        } else {
            if (ixrivoState.error != null) {
                Text(
                    ixrivoState.error,
                    modifier = Modifier.padding(bottom = 8.dp),
                    color = themeColors().error,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // The loading flag is passed through, so SignInButton receives the same isLoading used
            // for the spinner in the logged-in view.
            SignInButton(stringResource(R.string.svc_signin_ixrivo), ixrivoState.isLoading, onConnect)
            Spacer(modifier = Modifier.height(8.dp))
            ServiceLink("https://ixrivo.com/")
        }
    }
}
