package app.tasks

import android.app.Activity
import android.content.Context
import android.widget.Toast
import app.layout.SkinCache
import app.layout.SkinPlugin
import app.state.SettingsViewModel
import com.app.mlounge.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Kind 2: fetches [plugin] again (PlayerActionHandler kind 3), the same steps as BackgroundTask kind 2
 * (still out of the build): the toast tells the outcome, and a new version of the active skin hides
 * [state]'s dialog and rebuilds the activity.
 */
class LaunchTask(
    private val context: Context,
    private val viewModel: SettingsViewModel,
    private val plugin: SkinPlugin,
    private val state: b1.f1_2<Any?>,
    private val continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val id = context.getSharedPreferences("skin_prefs", Context.MODE_PRIVATE).getString("skin_id", null)
        val oldVer = if (id != null) SkinCache.skinVersion(context, id) else null
        val ok = withContext(Dispatchers.IO) { SkinPlugin.install(plugin, viewModel.httpClient, context) }
        Toast.makeText(context, context.getString(if (ok) R.string.skin_updated else R.string.skin_update_failed), Toast.LENGTH_SHORT).show()
        if (ok && id == plugin.id && oldVer != (SkinCache.skinVersion(context, id))) {
            state.value = false
            (context as? Activity)?.recreate()
        }
    }
}
