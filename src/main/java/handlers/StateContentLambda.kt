package handlers

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Password
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import runtime.compose

/** The PIN field's reveal button (TextFieldLambda's trailing icon, kind 10): a click shows or hides the typed PIN in [revealed]. */
class StateContentLambda(private val revealed: b1.f1_2<Any?>, private val kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) = (composer as Composer).compose {
        IconButton({ revealed.value = revealed.value != true }) { Icon(Icons.Filled.Password, null) }
    }
}
