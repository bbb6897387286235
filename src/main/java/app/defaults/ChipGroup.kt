package app.defaults

import app.layout.SkinMetrics
import metrics.getMetricsForStyle
import skin.SkinLayout

object ChipGroup {
    /** The built-in metrics of [style]. */
    fun defaultMetrics(style: SkinLayout): SkinMetrics = getMetricsForStyle(style)
}
