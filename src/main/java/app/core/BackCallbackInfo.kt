/*
 * Pairs a back callback with its optional lifecycle owner; hashCode combines both, counting a null
 * owner as zero.
 */
package app.core

import androidx.lifecycle.LifecycleOwner
import app.navigation.NavigationInfo

data class BackCallbackInfo(
    val owner: LifecycleOwner?,
    val callback: OnBackPressedCallback
) : NavigationInfo() {
    override fun hashCode(): Int = callback.hashCode() * 31 + (owner?.hashCode() ?: 0)

    override fun toString(): String = "OnBackPressedCallbackInfo(callback=$callback, owner=$owner)"
}
