// Stand-in for Koin's Compose accessor (org.koin.androidx.compose.koinViewModel): the owner's view
// model, from the owner's ViewModelProvider (whose factory is the app's DI).
package org.koin.androidx.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.resolveViewModel

@Composable
inline fun <reified VM : ViewModel> koinViewModel(
    viewModelStoreOwner: ViewModelStoreOwner? = LocalViewModelStoreOwner.current,
    key: String? = null,
): VM = resolveViewModel(VM::class.java, viewModelStoreOwner, key)
