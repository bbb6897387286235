// Stand-in for Compose UI's view-tag lookup of the composition context.
package app.platform

import android.view.View
import com.app.mlounge.R

object ComposeUiHelper {
    fun getTag(view: View): Any? = view.getTag(R.id.androidx_compose_ui_view_composition_context)
}
