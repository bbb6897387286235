// Stand-in for Compose foundation's lazy list item provider under its obfuscated name (c0.l_2): e composes the
// item at an index with its key (ComposeWrapper kind 3 restarts it). The stand-in list runs its items from its
// content (c0.i_2), so nothing makes one.
package c0

interface l_2 {
    fun e(index: Int, key: Any?, composer: b1.u_2, changed: Int)
}
