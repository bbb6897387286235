package controls

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import b1.i3_2
import com.app.mlounge.R
import runtime.compose

/** A button's label (kind 5, the live-TV TvGen run button): "Searching…" while [loading], else "Search". */
class ButtonLabel(private val loading: i3_2<Boolean>, private val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composer.compose {
        Text(stringResource(if (loading.value) R.string.livetv_searching else R.string.action_search))
    }
}
