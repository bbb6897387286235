// Stand-in for androidx.lifecycle.viewmodel.compose: the ViewModelStoreOwner local and viewModel(),
// which asks the owner's ViewModelProvider (the owner's default factory, which the app's DI gives).
package androidx.lifecycle.viewmodel.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

object LocalViewModelStoreOwner {
    internal val local = staticCompositionLocalOf<ViewModelStoreOwner?> { null }

    val current: ViewModelStoreOwner?
        @Composable get() = currentComposer.consume(local)

    infix fun provides(owner: ViewModelStoreOwner): ProvidedValue<ViewModelStoreOwner?> = local provides owner
}

/** The owner's view model of this class, made by the owner's factory on first use. */
fun <VM : ViewModel> resolveViewModel(type: Class<VM>, owner: ViewModelStoreOwner?, key: String? = null): VM {
    checkNotNull(owner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
    val provider = ViewModelProvider(owner)
    return if (key == null) provider[type] else provider[key, type]
}

@Composable
inline fun <reified VM : ViewModel> viewModel(
    viewModelStoreOwner: ViewModelStoreOwner? = LocalViewModelStoreOwner.current,
    key: String? = null,
): VM = resolveViewModel(VM::class.java, viewModelStoreOwner, key)
