package app.services

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import app.state.OffcloudSettingsState
import app.state.StreamSourceViewModel
import com.app.mlounge.R
import runtime.compose
import skin.themeColors

/**
 * The services section (the debrid, Trakt and Ixrivo accounts) and the pieces its panels call
 * (OffcloudSettingsContent, AccountLaunchLambda), in the Java form those callers use: each takes
 * the composer and its change flags.
 */
object ServiceSettingsUi {
    /**
     * The "Services" title, then one panel a service over [viewModel]'s states: the device-code
     * and PIN sign-ins (Real-Debrid, AllDebrid, Trakt, Ixrivo) run ServiceResetAction's start,
     * cancel and sign-out; the API-key ones (Premiumize, TorBox, Offcloud) hand (service, key) to
     * AccountLaunchLambda. Real-Debrid and AllDebrid also take an API key, and the last field the
     * stream search's custom key (SearchQueryHandler's three texts).
     */
    @JvmStatic
    fun AccountSettings(viewModel: StreamSourceViewModel, composer: Composer, changed: Int) = composer.compose {
        SettingsComposables.navServicesItem.invoke(currentComposer, 1)
        val connectKey = AccountLaunchLambda(viewModel)
        val realDebrid = viewModel.realDebridState.collectAsState().value
        DeviceCodeService(
            "Real-Debrid", realDebrid.isLoggedIn, realDebrid.isLoading, realDebrid.isPolling,
            realDebrid.deviceCodeResponse?.userCode, realDebrid.deviceCodeResponse?.verificationUrl, realDebrid.error,
            realDebrid.userInfo?.let {
                listOf(stringResource(R.string.label_username) to it.username, stringResource(R.string.label_email) to it.email,
                    stringResource(R.string.label_expires) to it.expiration)
            },
            ServiceResetAction(viewModel, 9), ServiceResetAction(viewModel, 8), ServiceResetAction(viewModel, 10),
            SearchQueryHandler(viewModel, 1),
        )
        val allDebrid = viewModel.allDebridState.collectAsState().value
        DeviceCodeService(
            "AllDebrid", allDebrid.isLoggedIn, allDebrid.isLoading, allDebrid.isPolling,
            allDebrid.pinData?.pin, allDebrid.pinData?.userUrl, allDebrid.error,
            allDebrid.userInfo?.let {
                listOf(stringResource(R.string.label_username) to it.username, stringResource(R.string.label_email) to it.email,
                    stringResource(R.string.label_premium) to stringResource(if (it.isPremium == true) R.string.label_yes else R.string.label_no))
            },
            ServiceResetAction(viewModel, 12), ServiceResetAction(viewModel, 11), ServiceResetAction(viewModel, 13),
            SearchQueryHandler(viewModel, 0),
        )
        val premiumize = viewModel.premiumizeState.collectAsState().value
        ApiKeyService(
            "Premiumize", premiumize.isLoggedIn, premiumize.isLoading, premiumize.error,
            premiumize.userInfo?.let { listOf("ID" to it.customerId, stringResource(R.string.label_expires) to it.premiumUntil?.toString()) },
            { key -> connectKey("Premiumize", key) }, { connectKey("Premiumize", "") },
        )
        val torBox = viewModel.torBoxState.collectAsState().value
        ApiKeyService(
            "TorBox", torBox.isLoggedIn, torBox.isLoading, torBox.error,
            torBox.userInfo?.let { listOf(stringResource(R.string.label_email) to it.email, stringResource(R.string.label_expires) to it.premiumExpiresAt) },
            { key -> connectKey("TorBox", key) }, { connectKey("TorBox", "") },
        )
        OffcloudSettings(viewModel.offcloudState.collectAsState().value, { key -> connectKey("Offcloud", key) }, { connectKey("Offcloud", "") }, currentComposer, 0)
        val trakt = viewModel.traktState.collectAsState().value
        DeviceCodeService(
            "Trakt", trakt.isLoggedIn, trakt.isLoading, trakt.isPolling,
            trakt.authResponse?.userCode, trakt.authResponse?.verificationUrl, trakt.error,
            trakt.userSettings?.user?.let {
                listOf(stringResource(R.string.label_username) to it.username,
                    stringResource(R.string.label_vip) to stringResource(if (it.vip == true) R.string.label_yes else R.string.label_no))
            },
            ServiceResetAction(viewModel, 1), ServiceResetAction(viewModel, 0), ServiceResetAction(viewModel, 2),
        )
        IxrivoServiceContent(
            viewModel.ixrivoState.collectAsState().value, ServiceResetAction(viewModel, 5), ServiceResetAction(viewModel, 4),
            ServiceResetAction(viewModel, 4),
        )
        ApiKeyField(stringResource(R.string.svc_api_key, "Custom"), false, SearchQueryHandler(viewModel, 2), currentComposer, 0)
    }

    /** The Offcloud panel: OffcloudSettingsContent's drawing (mode 0). */
    @JvmStatic
    fun OffcloudSettings(state: OffcloudSettingsState, onApiKeyChange: (String) -> Unit, onDisconnect: () -> Unit, composer: Composer, changed: Int) {
        OffcloudSettingsContent(state, onDisconnect, onApiKeyChange).invoke(composer, 1)
    }

    @JvmStatic
    fun ConnectionStatus(isConnected: Boolean, composer: Composer, changed: Int) = composer.compose { app.services.ConnectionStatus(isConnected) }

    @JvmStatic
    fun AccountInfoSection(rows: List<Pair<String, String?>>, composer: Composer, changed: Int) = composer.compose { UserInfoRows(rows) }

    /** The sign-out button: the logout icon and label (SettingsComposables' ContentSlot 9). */
    @JvmStatic
    fun DisconnectButton(onClick: () -> Unit, composer: Composer, changed: Int) = composer.compose {
        TextButton(onClick = onClick) { runtime.Slots.scoped(SettingsComposables.createFolderIcon, y0.ContentScope, currentComposer, 1) }
    }

    /**
     * The API key field ([label]) and its sign-in button (AuthButtonLabel branch 0: "Validating"
     * with a spinner while [isLoading]), which hands the typed key on.
     */
    @JvmStatic
    fun ApiKeyField(label: String, isLoading: Boolean, onSubmit: (String) -> Unit, composer: Composer, changed: Int) = composer.compose {
        val key = remember { mutableStateOf("") }
        Column {
            OutlinedTextField(key.value, { key.value = it }, label = { Text(label) })
            Button(onClick = { onSubmit(key.value) }, enabled = !isLoading) {
                runtime.Slots.scoped(AuthButtonLabel(0, isLoading), y0.ContentScope, currentComposer, 1)
            }
        }
    }

    @JvmStatic
    fun ServiceLink(url: String, composer: Composer, changed: Int) = composer.compose { app.services.ServiceLink(url) }

    /** A device-code or PIN sign-in: the account and sign-out, else the code to enter and Cancel, else Sign in. */
    @Composable
    private fun DeviceCodeService(
        name: String, isLoggedIn: Boolean, isLoading: Boolean, isPolling: Boolean, code: String?, url: String?, error: String?,
        rows: List<Pair<String, String?>>?, onConnect: () -> Unit, onCancel: () -> Unit, onDisconnect: () -> Unit,
        onApiKey: ((String) -> Unit)? = null,
    ) = Column(Modifier.padding(16.dp)) {
        Row {
            Text(name, color = themeColors().textPrimary, style = MaterialTheme.typography.titleMedium)
            app.services.ConnectionStatus(isLoggedIn)
        }
        if (isLoggedIn) {
            if (rows != null) UserInfoRows(rows)
            SettingsButton(onClick = onDisconnect)
        } else if (isPolling && code != null) {
            PollingStatus(code, url, onConnect)
            TextButton(onClick = onCancel) { runtime.Slots.scoped(SettingsComposables.fieldPlaceholder, y0.ContentScope, currentComposer, 1) }
        } else {
            if (error != null) Text(error, color = themeColors().error, style = MaterialTheme.typography.bodySmall)
            SignInButton(stringResource(R.string.action_sign_in) + " " + name, isLoading, onConnect)
            if (onApiKey != null) ApiKeyField(stringResource(R.string.svc_api_key, name), isLoading, onApiKey, currentComposer, 0)
        }
    }

    /** An API-key sign-in: the account and sign-out, else the error and the key field. */
    @Composable
    private fun ApiKeyService(
        name: String, isLoggedIn: Boolean, isLoading: Boolean, error: String?, rows: List<Pair<String, String?>>?,
        onApiKey: (String) -> Unit, onDisconnect: () -> Unit,
    ) = Column(Modifier.padding(16.dp)) {
        Row {
            Text(name, color = themeColors().textPrimary, style = MaterialTheme.typography.titleMedium)
            app.services.ConnectionStatus(isLoggedIn)
        }
        if (isLoggedIn) {
            if (rows != null) UserInfoRows(rows)
            DisconnectButton(onDisconnect, currentComposer, 0)
        } else {
            if (error != null) Text(error, color = themeColors().error, style = MaterialTheme.typography.bodySmall)
            ApiKeyField(stringResource(R.string.svc_api_key, name), isLoading, onApiKey, currentComposer, 0)
        }
    }
}
