// Stand-in for Compose foundation's LazyColumn under another R8 name (app.list.SettingsHelper.column), as
// SettingsPairsLambda calls it: the same parameters as rd.g_2.b, which draws it.
package app.list

import runtime.compose

object SettingsHelper {
    @JvmStatic
    fun column(
        modifier: p1.r_2?, state: Any?, contentPadding: Any?, verticalArrangement: Any?, horizontalAlignment: Any?,
        flingBehavior: Any?, userScrollEnabled: Boolean, overscroll: Any?, content: Function1<*, *>, composer: b1.u_2, changed: Int, defaults: Int,
    ) = composer.compose { rd.g_2.b(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, content = content) }
}
