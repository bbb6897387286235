// Stand-in for Compose foundation's rememberLazyGridState under its obfuscated name (d0.z_2.a):
// the state (the real-named LazyGridState, which is a y_2) is kept in the caller's slot. The last argument is the mask of the arguments left at
// their defaults (0).
package d0

object z_2 {
    @JvmStatic
    fun a(firstVisibleItemIndex: Int, firstVisibleItemScrollOffset: Int, composer: b1.u_2, defaults: Int): y_2 {
        var state = composer.P()
        if (state === b1.p_2.a) {
            state = androidx.compose.foundation.lazy.grid.LazyGridState(if (defaults and 1 != 0) 0 else firstVisibleItemIndex)
                .apply { b = if (defaults and 2 != 0) 0 else firstVisibleItemScrollOffset }
            composer.j0(state)
        }
        return state as y_2
    }
}
