// Stand-in for Compose's mutableStateOf under its obfuscated name.
package composition

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object StateFactory {
    @JvmStatic
    fun <T> createState(value: T): MutableState<T> = mutableStateOf(value)
}
