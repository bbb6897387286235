// Stand-in: the font weight adjuster of the text resolver, under the invented name fonts.FontWeightInterceptor.
package fonts

/** Adds [adjustment] to each requested weight, kept in 1..1000. */
class FontWeightInterceptor(val adjustment: Int) {
    fun adjust(weight: Int): Int = if (adjustment == 0) weight else (weight + adjustment).coerceIn(1, 1000)
}
