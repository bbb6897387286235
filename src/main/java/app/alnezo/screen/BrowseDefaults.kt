/*
 * Groups four layout rectangles; only the hero may be null.
 */
package app.alnezo.screen

import app.layout.LayoutRect

data class BrowseDefaults(
    val hero: LayoutRect?,
    val caption: LayoutRect,
    val filters: LayoutRect,
    val row: LayoutRect,
)
