// Stand-in for Koin Compose's currentKoinScope under its obfuscated Java name (xf.t1_2.s).
package xf

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner

object t1_2 {
    private val root = ih.f_2()

    @JvmStatic fun s(owner: ViewModelStoreOwner?, composer: Composer): ih.f_2 = root
}
