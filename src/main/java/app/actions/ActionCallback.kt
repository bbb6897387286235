package app.actions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.state.AdultItemLambda
import app.state.AdultViewModel
import com.app.mlounge.data.remote.model.EpornerVideoDetail
import kotlinx.coroutines.launch
import p2.k1_2

/**
 * Click actions of app.services.DetailContent. Kind 1 (handler, code, url, context) is the sign-in
 * prompt's first button: it opens the sign-in url, or copies it where nothing can open it. Kind 3
 * (view model, detail, play handler, video id) is the adult detail's "watch": the video goes into
 * the history, then the play handler gets ("adult", id, title).
 */
class ActionCallback(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            1 -> {
                val url = third as String
                val context = fourth as Context
                try {
                    (first as k1_2).a(url)
                } catch (e: Exception) {
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText(second as String, url))
                    Toast.makeText(context, url, Toast.LENGTH_LONG).show()
                }
            }
            else -> {
                val viewModel = first as AdultViewModel
                val detail = second as EpornerVideoDetail
                viewModel.viewModelScope.launch { AdultItemLambda(viewModel, detail, 1).run() }
                (third as (Any?, Any?, Any?) -> Any?).invoke("adult", fourth as String, detail.title ?: "")
            }
        }
    }
}
