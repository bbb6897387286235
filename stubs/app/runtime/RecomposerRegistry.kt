// Stand-in for the Compose recomposer registered on a view: its state flow of b1.f2_2 states.
package app.runtime

import kotlinx.coroutines.flow.MutableStateFlow

class RecomposerRegistry(val stateFlow: MutableStateFlow<Any?> = MutableStateFlow(b1.f2_2.Inactive))
