package app.state

import androidx.lifecycle.ViewModel
import app.flow.ConfigHolder
import kotlinx.coroutines.flow.MutableStateFlow

/** The PIN lock: StepLambda kind 4 compares an entered code with [store]'s saved one. */
class LockViewModel(val store: ConfigHolder) : ViewModel() {
    /** Whether the entered PIN matched, for as long as the activity lives. */
    val unlocked = MutableStateFlow(false)
}
