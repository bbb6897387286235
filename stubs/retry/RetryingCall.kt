// Stand-in for Compose foundation's animated scroll to a lazy-list item under its R8 name
// (retry.RetryingCall.execute(scope, index, itemsToTeleport, density)): nothing is animated, the
// list is moved straight to the item.
package retry

import app.lazylist.ProfileFetchAction

object RetryingCall {
    suspend fun execute(scope: ProfileFetchAction, index: Int, itemsToTeleport: Int, density: Any?) {
        scope.snapToItem(index)
    }
}
