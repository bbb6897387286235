// Stand-in for Compose UI's DrawScope.drawPath (defaults helper) under the invented name app.drawing.DrawHelpers. Nothing is drawn.
package app.drawing

import app.graphics.BrushFill
import app.graphics.ShapePath
import app.render.LayerDrawer

object DrawHelpers {
    @JvmStatic fun drawPath(drawer: LayerDrawer, path: ShapePath, brush: BrushFill, alpha: Float, style: Any?, defaults: Int) {}
}
