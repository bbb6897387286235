package app.playback

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.app.mlounge.R
import resources.AppResources
import runtime.compose

/**
 * Card contents: kind 23 an anime type chip's label (marked while its type is the selected one);
 * kind 1 the manage card of an online account: its e-mail and a sign-in-again button that opens the
 * credentials prompt held in [third].
 */
class CardContent(private val kind: Int, private val first: Any?, private val second: Any?, private val third: Any?) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        if (kind == 23) {
            val selected = (third as State<*>).value == first
            return composer.compose { Text(if (selected) "✓ $second" else second as String) }
        }
        val account = first as accounts.AccountInfo
        @Suppress("UNCHECKED_CAST")
        val prompt = third as MutableState<Any?>
        val label = AppResources.string(R.string.action_sign_in, composer)
        return composer.compose {
            Column {
                Text(account.email ?: account.name)
                TextButton({ prompt.value = true }) { Text(label) }
            }
        }
    }
}
