package app.downloads

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.app.mlounge.R
import runtime.compose

/** The One-Click Play card's button label (PlayerSectionContent kind 3): its button cancels the failover. */
object PlaybackHandlers {
    @JvmField val defaultContent: ComposableLambda = composableLambdaInstance(-1, false) { _: Any?, c: Composer, _: Int ->
        c.compose { Text(stringResource(R.string.action_cancel)) }
    }
}
