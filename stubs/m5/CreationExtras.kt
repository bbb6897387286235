// Stand-in: androidx.lifecycle.viewmodel.CreationExtras.Empty under its obfuscated Java name (m5.a_2.b).
package m5

import androidx.lifecycle.viewmodel.CreationExtras

object a_2 {
    @JvmField val b: CreationExtras = CreationExtras.Empty
}
