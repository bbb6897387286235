// Stand-in: Compose UI's painterResource in its compiled shape under the invented name images.CompletedIcons:
// a painter of the drawable id.
package images

import androidx.compose.ui.graphics.painter.ResourcePainter

object CompletedIcons {
    @JvmStatic fun painterResource(id: Int, composer: androidx.compose.runtime.Composer, changed: Int): painter.Painter = ResourcePainter(id)
}
