package app.alnezo.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.app.mlounge.R
import runtime.compose

/** A screen's loading and error states: a full-size spinner, or the error text with a retry button. */
object StatusViews {
    @Composable
    fun FullScreenLoading(modifier: p1.r_2? = null) =
        Box((modifier as? Modifier ?: Modifier).fillMaxSize()) { CircularProgressIndicator() }

    @Composable
    fun ErrorMessage(message: String, modifier: p1.r_2? = null, onRetry: () -> Unit) =
        Column((modifier as? Modifier ?: Modifier).fillMaxSize()) {
            Text(message)
            Button(onClick = onRetry) { Text(stringResource(R.string.action_retry)) }
        }

    /** [FullScreenLoading] as a Kotlin caller that passes its composer by hand calls it. */
    fun FullScreenLoading(modifier: p1.r_2?, composer: b1.u_2, changed: Int) = composer.compose { FullScreenLoading(modifier) }

    /** [ErrorMessage] as a Kotlin caller that passes its composer by hand calls it. */
    @Suppress("UNCHECKED_CAST")
    fun ErrorMessage(message: String, modifier: p1.r_2?, onRetry: Function0<*>, composer: b1.u_2, changed: Int) =
        composer.compose { ErrorMessage(message, modifier, onRetry as () -> Unit) }
}
