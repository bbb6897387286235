package app.layout

import w1.u_2

/**
 * A per-element text-style override. A `null` field leaves that attribute unset.
 */
data class TextStyleOverride(
    val sizeSp: Float?,
    val weight: Int?,
    val color: u_2?,
    val align: TitleAlign?,
    val letterSpacingSp: Float?,
    val lineHeightSp: Float?,
) {
    val textAlign: TitleAlign? get() = align
}
