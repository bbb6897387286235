// Stand-in for Compose foundation's lazy grid item provider under its obfuscated name (d0.i_2): e composes the
// item at an index with its key (ComposeWrapper kind 4 restarts it). The stand-in grid runs its items from its
// content, so nothing makes one.
package d0

interface i_2 {
    fun e(index: Int, key: Any?, composer: b1.u_2, changed: Int)
}
