package metrics

import app.layout.SkinMetrics
import skin.SkinLayout

/**
 * Built-in layout metrics (dp) of each structural layout, used where a skin document or the
 * selected plugin gives none.
 */
fun getMetricsForStyle(style: SkinLayout): SkinMetrics = when (style) {
    SkinLayout.CLASSIC -> SkinMetrics(48f, 48f, 120f, 200f, 240f, 220f, 124f, 200f, 300f, 160f, 240f)
    SkinLayout.CFLIX -> SkinMetrics(56f, 32f, 112f, 188f, 232f, 240f, 135f, 220f, 360f, 150f, 225f)
    SkinLayout.ARCTIC_ZEPHYR -> SkinMetrics(64f, 64f, 128f, 212f, 256f, 256f, 144f, 232f, 320f, 170f, 255f)
}
