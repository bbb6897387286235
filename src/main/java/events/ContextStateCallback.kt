package events

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File
import runtime.MutableState

/**
 * The end of StreamLaunchAction's update download (kinds 3 and 4, one for each of its forms): the
 * download state drops and the downloaded APK is handed to the package installer.
 */
class ContextStateCallback(
    private val context: Context,
    private val state: MutableState<Any?>,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(apk: Any?) {
        state.value = false
        context.startActivity(
            Intent(Intent.ACTION_VIEW).setDataAndType(FileProvider.getUriForFile(context, "${context.packageName}.files", apk as File),
                "application/vnd.android.package-archive").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        )
    }
}
