package labels

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.app.mlounge.R
import androidx.compose.ui.unit.dp
import runtime.compose

/**
 * A chip's label (DetailHeaderContent: kind 17 the anime's rating, 18 its quality): the text, padded. Kind 3 is the
 * PIN field's label (TextFieldLambda), the PIN, whether the field is single or has the repeat below.
 */
class LabelContent(private val text: String?, private val kind: Int) : Function2<Any?, Any?, Unit> {
    constructor(singleField: Boolean, kind: Int, unused: Byte) : this(null, kind)

    override fun invoke(composer: Any?, changed: Any?) = (composer as Composer).compose {
        Text(text ?: stringResource(R.string.label_pin), Modifier.padding(horizontal = 8.dp, vertical = 2.dp))
    }
}
