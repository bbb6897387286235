/*
 * Which of two paths runs is fixed by the constructor used: the one-argument constructor launches
 * a StreamSourceTask for two strings, and the flags constructor forwards the first argument to
 * ServiceSettingsUi.AccountSettings.
 */
package app.services

import androidx.lifecycle.viewModelScope
import b1.u_2
import app.state.StreamSourceTask
import app.state.StreamSourceViewModel
import kotlinx.coroutines.launch

/**
 * Mode 0 re-invokes [ServiceSettingsUi.AccountSettings] for recomposition.
 * Mode 1 receives two strings and runs a task for them in the view model's scope.
 */
public class AccountLaunchLambda : (Any?, Any?) -> Any? {
    @JvmField
    public val mode: Int

    @JvmField
    public val viewModel: StreamSourceViewModel

    /**
     * Selects the launch path (mode 1); both paths share the same viewModel.
     */
    public constructor(viewModel: StreamSourceViewModel) {
        mode = 1
        this.viewModel = viewModel
    }

    /**
     * flags is ignored; the extra parameter only tells this overload apart, and it selects mode 0.
     */
    public constructor(viewModel: StreamSourceViewModel, flags: Int) {
        mode = 0
        this.viewModel = viewModel
    }

    override operator fun invoke(arg1: Any?, arg2: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = arg1 as u_2
                val changed = b1.k_2.v(1)
                ServiceSettingsUi.AccountSettings(viewModel, composer, changed)
            }

            else -> {
                // Both arguments must be Strings; the casts throw ClassCastException before
                // anything is launched.
                val first = arg1 as String
                val second = arg2 as String
                val viewModel = this.viewModel
                viewModel.viewModelScope.launch(block = StreamSourceTask(viewModel, first, second, null, 3))
            }
        }
        return Unit
    }
}
