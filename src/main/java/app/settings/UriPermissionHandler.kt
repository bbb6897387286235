/*
 * Persists read access to a picked document and then launches a PageLoadLambda for its URI,
 * treated as M3U for kind 0 and as EPG for any other kind.
 */
package app.settings

import android.content.Context
import android.net.Uri
import app.net.AppLogger
import app.state.IptvViewModel
import app.state.PageLoadLambda
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class UriPermissionHandler(private val context: Context, private val repository: IptvViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        // A null URI ends the call with nothing done.
        val uri = arg as Uri? ?: return
        val label = if (kind == 0) "M3U" else "EPG"
        val choice = if (kind == 0) 2 else 1

        try {
            context.contentResolver.takePersistableUriPermission(uri, android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION)
            repository.viewModelScope.launch(block = PageLoadLambda(repository, uri.toString(), null, choice))
        } catch (e: Exception) {
            // A failed grant is only logged, and the same load is launched anyway, so loading goes
            // ahead whether or not the permission was kept.
            AppLogger.log("E", "Settings", "Failed to take $label permission: ${e.message}")
            repository.viewModelScope.launch(block = PageLoadLambda(repository, uri.toString(), null, choice))
        }
    }
}
