// Stand-in: Compose UI's painterResource in its compiled shape under the invented name painters.CompletedIcons.
package painters

object CompletedIcons {
    @JvmStatic fun painterResource(id: Int, composer: androidx.compose.runtime.Composer, changed: Int): paint.Painter =
        androidx.compose.ui.graphics.painter.ResourcePainter(id)
}
