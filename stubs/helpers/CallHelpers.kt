// Stand-in: the composer's group-closing helper under the invented name helpers.CallHelpers: ends
// one group per flag, a node group where the flag is true; and an outlined concatenation.
package helpers

import runtime.ComposeSession

object CallHelpers {
    @JvmStatic fun endGroups(composer: ComposeSession, vararg isNode: Boolean) {
        for (node in isNode) composer.endGroup(node)
    }

    /** The outlined string concatenation: prefix followed by value. */
    @JvmStatic fun concatTo(value: String, prefix: String): String = prefix + value
}
