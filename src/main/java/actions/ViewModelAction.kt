package actions

import androidx.lifecycle.viewModelScope
import app.state.ChannelListViewModel
import app.state.WatchlistViewModel
import b1.i3_2
import kotlinx.coroutines.launch

/**
 * The watchlist header's filter toggle (kind 20): clears the type filter, so every type shows again.
 * With a state, the live-TV TvGen search field's handlers: kind 7 the keyboard's search action
 * (runs the search), kind 8 the text change (the query). Its arity is the kind's, so Kotlin's
 * function-type casts accept it.
 */
class ViewModelAction(private val viewModel: Any?, private val kind: Int) :
    kotlin.jvm.internal.Lambda<Unit>(if (kind == 20) 0 else 1), Function0<Unit>, Function1<Any?, Unit> {
    private var state: i3_2<*>? = null

    constructor(kind: Int, viewModel: Any?, state: i3_2<*>) : this(viewModel, kind) {
        this.state = state
    }

    override fun invoke() {
        (viewModel as WatchlistViewModel).typeFilter.intValue = 0
    }

    override fun invoke(value: Any?) {
        val vm = viewModel as ChannelListViewModel
        when (kind) {
            7 -> vm.viewModelScope.launch { vm.runTvGen() }
            else -> vm.tvGenQuery.value = value as String
        }
    }
}
