/*
 * Routes one MainActivity callback by the kind fixed at construction and casts the single argument
 * to the type its branch expects, so a mismatched argument throws ClassCastException. Branches 0
 * and 1 return Unit after hiding their dialog, while the last branch returns the VideoView itself,
 * because apply yields its receiver after start() is called.
 */
package app.di2

import android.content.Context
import android.net.Uri
import android.widget.VideoView
import androidx.lifecycle.lifecycleScope
import com.app.mlounge.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.player.CoroutineTask

/**
 * Callbacks used by [MainActivity]:
 *   0 -> submit the entered value and close the input dialog
 *   1 -> remember that resource sharing consent was asked and close the consent dialog
 *   else -> create and start the intro video view
 */
class StartupCallbacks(
    val activity: MainActivity,
    val kind: Int,
) : kotlin.jvm.functions.Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> run {
            val mediaUrl = p1 as String
            run {
                val initialized = MainActivity.initialized
                @Suppress("UNCHECKED_CAST")
                val task = CoroutineTask(activity, mediaUrl, null, 6) as suspend CoroutineScope.() -> Unit
                // launch returns at once, so the dialog below is hidden without waiting for the
                // task to finish or succeed.
                activity.lifecycleScope.launch(block = task)
                Unit
            }
            activity.showInputDialog.value = false
            Unit
        }
        1 -> run {
            // The Boolean is only cast, never read: the stored flag is true whatever value the
            // dialog passes.
            p1 as Boolean
            run {
                val initialized = MainActivity.initialized
                val prefs = activity.application.getSharedPreferences(
                    "resource_sharing_prefs", Context.MODE_PRIVATE
                )
                // apply() writes asynchronously, so the consent dialog closes without waiting for
                // the write to complete.
                prefs.edit().putBoolean("consent_asked", true).apply()
                Unit
            }
            activity.showConsentDialog.value = false
            Unit
        }
        else -> run {
            val context = p1 as Context
            run {
                val initialized = MainActivity.initialized
                VideoView(context).apply {
                    setVideoURI(Uri.parse("android.resource://${context.packageName}/2131820546"))
                    setOnCompletionListener(MediaCompletionListener(activity))
                    setOnErrorListener(MediaErrorListener(activity))
                    start()
                }
            }
        }
    }
}
