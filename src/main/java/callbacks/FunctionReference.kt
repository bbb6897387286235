package callbacks

import app.state.BrowseViewModel

/** The anime browse filter row's selection (kind 21): the picked genre becomes the category and the list reloads. */
class FunctionReference(private val viewModel: Any?, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(selected: Any?) {
        val browse = viewModel as BrowseViewModel
        browse.mutableCategory.value = selected as String
        browse.reload()
    }
}
