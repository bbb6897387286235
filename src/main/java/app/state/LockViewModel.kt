package app.state

import androidx.lifecycle.ViewModel
import app.flow.ConfigHolder

/** The PIN lock: StepLambda kind 4 compares an entered code with [store]'s saved one. */
class LockViewModel(val store: ConfigHolder) : ViewModel()
