package buttons

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import runtime.compose

/** The detail screens' buttons. */
object DetailButtons {
    /** A button of an icon and a label. */
    @JvmStatic fun actionButton(label: String, icon: ImageVector?, onClick: () -> Unit, modifier: Modifier?, compact: Boolean, composer: Composer, changed: Int, defaults: Int) =
        composer.compose {
            Button(onClick, modifier ?: Modifier) {
                if (icon != null) Icon(icon, null)
                Text(label)
            }
        }

    /** A button of a label over two lines of detail. */
    @JvmStatic fun labeledButton(label: String?, secondText: String?, thirdText: String?, onClick: () -> Unit, composer: Composer, changed: Int) =
        composer.compose {
            Button(onClick) {
                Column {
                    Text(label ?: "")
                    secondText?.let { Text(it) }
                    thirdText?.let { Text(it) }
                }
            }
        }
}
