// Stand-in for the Compose recomposer registered on a view: its state flow.
package app.runtime

import kotlinx.coroutines.flow.MutableStateFlow

class RecomposerRegistry(val stateFlow: MutableStateFlow<Any?> = MutableStateFlow(null))
