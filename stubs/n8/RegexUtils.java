package n8;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

/** Stand-in for the R8-outlined Kotlin Regex helper: find with its default arguments. */
public final class RegexUtils {
    private RegexUtils() {}

    /** The first match of pattern in input at or after start; the mask and marker are the defaults' bookkeeping. */
    public static MatchResult find(String pattern, CharSequence input, int start, int mask, Object marker) {
        return new Regex(pattern).find(input, start);
    }
}
