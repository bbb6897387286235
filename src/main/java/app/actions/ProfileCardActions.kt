package app.actions

import app.state.ProfilePickerViewModel
import app.storage.entity.Profile

/**
 * A profile card's click (ListItemContentLambda kind 0): makes the profile the active one and hands
 * on to [onSelected], as the profiles screen's card does. The edit state is not read.
 */
class ProfileClickAction(
    private val viewModel: ProfilePickerViewModel, private val profile: Profile, private val onSelected: Function0<Unit>,
    private val editingState: Any?, private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.selectProfile(profile)
        onSelected()
    }
}

/** A managed profile card's buttons (ListItemContentLambda kind 0): 0 moves it left, 1 right, 2 makes it the default. */
class ProfileAction(private val viewModel: ProfilePickerViewModel, private val profile: Profile, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.moveProfile(profile, -1)
            1 -> viewModel.moveProfile(profile, 1)
            else -> viewModel.setDefaultProfile(profile)
        }
    }
}
