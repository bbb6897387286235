// Stand-in: androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner under its obfuscated Java
// name (n5.a_2.a gives the current owner, or null).
package n5

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

object a_2 {
    @JvmStatic fun a(composer: Composer): ViewModelStoreOwner? = composer.consume(LocalViewModelStoreOwner.local)
}
