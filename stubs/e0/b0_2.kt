// Stand-in for an R8-merged Compose foundation class (e0.b0_2): the item content of a pager that
// a remembered provider hands out: e composes the page at an index with its key (ComposeWrapper kind 5).
package e0

interface b0_2 {
    fun e(index: Int, key: Any?, composer: b1.u_2, changed: Int)
}
