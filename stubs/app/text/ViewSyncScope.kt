// Stand-in for Compose's text-input session holder: the flow of its session events, if any.
package app.text

import kotlinx.coroutines.flow.Flow

interface ViewSyncScope {
    fun events(): Flow<Any?>?
}
