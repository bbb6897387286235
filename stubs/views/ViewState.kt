// Stand-in: a composable holder that draws itself in a scope, under the invented name views.ViewState.
package views

import androidx.compose.runtime.Composer

interface ViewState {
    fun Content(scope: ViewScope, composer: Composer, changed: Int)
}
