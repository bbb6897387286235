package livetv

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.app.mlounge.data.remote.model.IptvChannel
import runtime.compose

/** The Live TV header of the ARCTIC_ZEPHYR skin: the selected channel's name (else [title]) and group. */
object ArcticLiveTvHeader {
    @JvmStatic fun show(channel: IptvChannel?, title: String, composer: Composer, changed: Int) = composer.compose {
        Column {
            Text(channel?.name ?: title)
            channel?.groupTitle?.takeIf { it.isNotBlank() }?.let { Text(it) }
        }
    }
}
