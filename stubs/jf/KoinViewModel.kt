// Stand-in for Koin Compose's view-model resolution and the lifecycle-aware collectAsState under
// their obfuscated Java names (jf.b_2.l0, jf.b_2.B, jf.b_2.z): the view model comes from the owner's
// ViewModelProvider, whose factory is the app's DI.
package jf

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectState
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

object b_2 {
    @JvmStatic fun l0(type: KClass<out ViewModel>, owner: ViewModelStoreOwner, scope: ih.f_2, extras: CreationExtras, composer: Composer): ViewModel {
        val factory = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: ViewModelProvider.NewInstanceFactory()
        return ViewModelProvider(owner.viewModelStore, factory, extras)[type.java]
    }

    /** Flow.collectAsStateWithLifecycle(initial). */
    @JvmStatic fun z(flow: Flow<*>, initial: Any?, composer: Composer): b1.f1_2<Any?> =
        collectState(flow, initial, EmptyCoroutineContext, composer) as b1.f1_2<Any?>

    /** StateFlow.collectAsStateWithLifecycle(). */
    @JvmStatic fun B(flow: StateFlow<*>, composer: Composer): b1.f1_2<Any?> =
        collectState(flow, flow.value, EmptyCoroutineContext, composer) as b1.f1_2<Any?>
}
