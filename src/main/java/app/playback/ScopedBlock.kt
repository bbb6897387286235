package app.playback

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import app.functions.DebouncedQueryAction
import app.state.AdultViewModel
import app.state.SearchViewModel
import com.app.mlounge.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import runtime.compose

/**
 * Blocks by kind. 9 is a suspend block (CoroutineScope, Continuation): the adult detail screen's
 * effect keyed on the video id, which loads that video. 5 is a composable (Composer, Int): the
 * search screen's tab bar, one tab a result list of SearchViewModel, the adult tab only with the flag set;
 * a tab's click is DebouncedQueryAction case 1 (switch, and search the tab when it is empty); its label is
 * TextFunction2 (the selected tab's in the selected colour).
 */
class ScopedBlock(private val host: Any?, private val arg: Any?, private val third: Any?, private val kind: Int) :
    Function2<Any?, Any?, Any?> {
    constructor(kind: Int, first: Any?, second: Any?, third: Any?) : this(second, first, third, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        9 -> suspend { (host as AdultViewModel).loadDetail(arg as String) }
            .startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
        5 -> (p1 as Composer).compose {
            val viewModel = host as SearchViewModel
            val tabs = listOf(R.string.nav_movies, R.string.nav_tv_shows, R.string.nav_anime, R.string.nav_games,
                R.string.nav_live_tv, R.string.nav_music, R.string.nav_adult)
            Row {
                tabs.forEachIndexed { index, label ->
                    if (index < 6 || (arg as State<Boolean>).value) {
                        val text = stringResource(label)
                        TextButton(onClick = DebouncedQueryAction(viewModel, index, 1)) {
                            app.functions.TextFunction2(index, text, third as runtime.State<*>, 0).invoke(currentComposer, 0)
                        }
                    }
                }
            }
        }.let { Unit }
        else -> throw IllegalArgumentException("ScopedBlock kind $kind")
    }
}
