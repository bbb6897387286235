package com.app.mlounge.providers.dynamic

/**
 * The 4KHDHub provider's regex helpers that SelectorFunction1 cases 14 and 15 map matches with:
 * a match's first group, and the whole matched text (inferred from the names; the provider itself
 * is not in the tree).
 */
object Dyn4KHDHubProvider {
    @JvmStatic
    fun parseMatch(match: MatchResult): String = match.groupValues[1]

    @JvmStatic
    fun parseMatchResult(match: MatchResult): String = match.value
}
