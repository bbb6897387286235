package app.data.db

import java.util.Locale

/**
 * A merged pool of small lambdas under the name its callers give it. Kind 5 moves a subtitle
 * timestamp (a match of HH:MM:SS followed by "," or "." and milliseconds) by [color] milliseconds,
 * never before 0, and writes it back in the same form. Kind 8 is Compose foundation's draw lambda
 * of a text selection handle in the colour [color]; nothing is drawn in a run.
 */
class ExpiryFilter(@JvmField val color: Long, @JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        if (kind != 5) return Unit
        val match = value as MatchResult
        val (h, m, s, separator, ms) = match.destructured
        val shifted = (((h.toLong() * 60 + m.toLong()) * 60 + s.toLong()) * 1000 + ms.toLong() + color).coerceAtLeast(0L)
        return String.format(Locale.US, "%02d:%02d:%02d%s%03d", shifted / 3_600_000, shifted / 60_000 % 60, shifted / 1000 % 60, separator, shifted % 1000)
    }
}
