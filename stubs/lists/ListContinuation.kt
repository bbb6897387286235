// Stand-in: a scroll state that its saver saves (position, orientation) under the invented name lists.ListContinuation.
package lists

import androidx.compose.runtime.State

class ListContinuation(@JvmField val position: Number, @JvmField val orientation: State<layout.ScrollOrientation>)
