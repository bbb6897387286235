package labels

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import runtime.compose

/** A chip's label (DetailHeaderContent: kind 17 the anime's rating, 18 its quality): the text, padded. */
class LabelContent(private val text: String, private val kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) = (composer as Composer).compose {
        Text(text, Modifier.padding(horizontal = 8.dp, vertical = 2.dp))
    }
}
