// Stand-in: a layout node's key hash and update step in one call under the invented name
// nodes.NodeHashes (compose.ComposeShortcuts.setKeyHashAndApply).
package nodes

import androidx.compose.runtime.Composer
import compose.ComposeShortcuts

object NodeHashes {
    @JvmStatic fun setHash(hash: Int, composer: Composer, setHash: Function2<Any?, Any?, Unit>, applyComposer: Composer, apply: Function1<Any?, Unit>) =
        ComposeShortcuts.setKeyHashAndApply(hash, composer, setHash, applyComposer, apply)
}
