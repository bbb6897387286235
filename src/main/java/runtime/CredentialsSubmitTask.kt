package runtime

import android.os.Build
import app.state.ProfilePickerViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Signs in to the online profile service with [login] and [password]; with [existingProfileId] that
 * profile is updated in place. [onResult] gets the profile and the error text (one of them null).
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun CredentialsSubmitTask(
    viewModel: ProfilePickerViewModel, login: String, password: String, existingProfileId: String?,
    onResult: Function2<Any?, Any?, *>, continuation: Any?,
): suspend CoroutineScope.() -> Unit = {
    val (profile, error) = viewModel.profileRepository.loginOnlineProfile(login, password, Build.MODEL ?: "Android TV", existingProfileId)
    onResult(profile, error)
}
