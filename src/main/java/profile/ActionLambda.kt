package profile

import android.content.Context
import androidx.compose.runtime.MutableState
import app.flow.ConfigHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Click actions: kinds 10 and 11 flip an album's or artist's favourite mark; kind 3 (the external-app
 * dialog's button) saves the package held in the first state as the external downloader and closes
 * the dialog held in the second.
 */
@Suppress("UNCHECKED_CAST")
class ActionLambda(private val kind: Int, private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Any?) :
    Function0<Unit> {

    constructor(context: Context, settingsStore: ConfigHolder, firstState: MutableState<*>, secondState: MutableState<*>) :
        this(3, context, settingsStore, firstState, secondState)

    override fun invoke() {
        when (kind) {
            3 -> {
                val store = second as ConfigHolder
                val packageName = (third as MutableState<*>).value as String?
                CoroutineScope(Dispatchers.IO).launch { store.setExternalDownloaderPackage(packageName) }
                (fourth as MutableState<Any?>).value = false
            }
            else -> {
                val favourite = fourth as MutableState<Any?>
                favourite.value = favourite.value != true
            }
        }
    }
}
