// Stand-in for Compose foundation's lazy-list scroll scope under its R8 name
// (app.lazylist.ProfileFetchAction): the list state's scroll scope (kind 0, the only one used),
// which moves the list to an item by recording its index.
package app.lazylist

import app.player.ScopedEffectState

class ProfileFetchAction(val kind: Int, val scope: ScopedEffectState, val screen: ScreenViewModel) {
    suspend fun snapToItem(index: Int) = screen.listState.scrollToItem(index)
}
