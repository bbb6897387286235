// Stand-in: the compat helper's API 29 calls, under the invented name platform.Api29Impl.
package platform

import android.view.ViewGroup

object Api29Impl {
    @JvmStatic
    fun setDuplicateParentState(group: ViewGroup, enabled: Boolean) {
        group.isDuplicateParentStateEnabled = enabled
    }
}
