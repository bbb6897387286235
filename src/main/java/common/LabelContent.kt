package common

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import b1.i3_2
import runtime.compose

/**
 * A dropdown button's label (kind 13, the live-TV TvGen portal picker): the chosen option, or the
 * first of [options] while none is chosen.
 */
class LabelContent(private val kind: Int, private val selected: i3_2<String?>, private val options: i3_2<List<String>>) :
    Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composer.compose {
        Text(selected.value ?: options.value.firstOrNull().orEmpty())
    }
}
