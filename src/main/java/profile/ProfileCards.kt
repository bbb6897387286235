package profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import runtime.compose

/** The profile card's content (kind 0): the profile's name and, for an online account, its e-mail. */
class ProfileCardContent(private val account: accounts.AccountInfo, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = (composer as Composer).compose {
        Column {
            Text(account.name)
            account.email?.let { Text(it) }
        }
    }
}

/** The profile screen's action rows. */
object ProfileRows {
    /** A clickable row of an icon and a label. */
    @JvmStatic fun profileActionRow(label: String, icon: ImageVector?, onClick: () -> Unit, composer: Composer, changed: Int) =
        composer.compose {
            Row(Modifier.clickable(onClick = onClick)) {
                if (icon != null) Icon(icon, null)
                Text(label)
            }
        }
}
