package controls

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.state.ChannelListViewModel
import b1.i3_2
import com.app.mlounge.R
import runtime.compose

/**
 * A text field's decoration (kind 8, the live-TV TvGen search field): the hint while [query] is
 * empty, then the inner field.
 */
class FieldDecoration(
    private val kind: Int,
    private val interactionSource: Any?,
    private val query: i3_2<String>,
    private val vm: ChannelListViewModel,
    private val selected: i3_2<String?>,
) : Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {
    override fun invoke(innerTextField: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) = composer.compose {
        if (query.value.isEmpty()) Text(stringResource(R.string.livetv_search_portals_hint))
        innerTextField(composer, 0)
    }
}
