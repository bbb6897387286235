// Stand-in: Compose's Color constants and copy(alpha) under the invented name graphics.Colors, as
// the decompiled Kotlin files hold colours: packed 0xAARRGGBB longs.
package graphics

object Colors {
    const val Black: Long = 0xFF000000L
    const val White: Long = 0xFFFFFFFFL
    const val Transparent: Long = 0L
    const val white: Long = White

    /** The colour with its alpha replaced. */
    @JvmStatic fun copy(alpha: Float, color: Long): Long =
        ((alpha.coerceIn(0f, 1f) * 255f + 0.5f).toLong() shl 24) or (color and 0xFFFFFFL)

    /** The same copy under the name the watchlist and anime chips call. */
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = copy(alpha, color)
}
