// Stand-in for the composable (xf.FlowUtils.render) that app.settings.ContentComposable kind 1
// restarts: a column under the modifier holding the content, drawn by ContentComposable kind 0.
package xf

import app.settings.ContentComposable

object FlowUtils {
    @JvmStatic
    fun render(modifier: p1.r_2, content: j1.p_2, composer: b1.u_2, changed: Int) {
        ContentComposable(modifier, content).invoke(composer, changed)
    }
}
