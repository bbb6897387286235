// Stand-in for androidx.hilt.navigation.compose.hiltViewModel: the owner's view model, from the
// owner's ViewModelProvider (whose factory is the app's DI).
package androidx.hilt.navigation.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.resolveViewModel

@Composable
inline fun <reified VM : ViewModel> hiltViewModel(
    viewModelStoreOwner: ViewModelStoreOwner? = LocalViewModelStoreOwner.current,
    key: String? = null,
): VM = resolveViewModel(VM::class.java, viewModelStoreOwner, key)
