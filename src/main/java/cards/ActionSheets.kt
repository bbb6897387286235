package cards

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import com.app.mlounge.R
import resources.AppResources
import runtime.compose

/** An item's action sheet: its title over three actions (play, more, delete). */
object ActionSheets {
    @JvmStatic fun actionSheet(title: String?, onFirst: () -> Unit, onSecond: () -> Unit, onThird: () -> Unit, composer: Composer, changed: Int) {
        val labels = listOf(R.string.action_play, R.string.action_more, R.string.action_delete).map { AppResources.string(it, composer) }
        composer.compose {
            Column {
                Text(title ?: "")
                TextButton(onFirst) { Text(labels[0]) }
                TextButton(onSecond) { Text(labels[1]) }
                TextButton(onThird) { Text(labels[2]) }
            }
        }
    }
}
