/*
 * Enumerates duration filter buckets, each with a label resource and a half-open range in seconds,
 * and tests a free-text duration against one of them. matchesDuration trims and lowercases the
 * text. parseDurationSeconds then turns it into seconds, using unit tokens or colon-separated
 * numbers, and the total is checked against the bucket's bounds.
 */
package com.app.mlounge.data.providers;

import com.app.mlounge.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

import n8.RegexUtils;

public enum DurationRange {
    ALL(R.string.adult_duration_any, 0, null),
    UNDER_10(R.string.adult_duration_under_10, 0, 600),
    TEN_TO_30(R.string.adult_duration_10_30, 600, 1800),
    OVER_30(R.string.adult_duration_over_30, 1800, null);

    private final int labelRes;
    private final int minSeconds;
    /**
     * Null means no upper bound; otherwise a duration must be strictly below this value, so 600
     * seconds falls in TEN_TO_30, not UNDER_10.
     */
    private final Integer maxSecondsExclusive;

    private static final EnumEntries<DurationRange> entries = EnumEntriesKt.enumEntries(DurationRange.values());

    DurationRange(int labelRes, int minSeconds, Integer maxSecondsExclusive) {
        this.labelRes = labelRes;
        this.minSeconds = minSeconds;
        this.maxSecondsExclusive = maxSecondsExclusive;
    }

    public final int getLabelRes() { return labelRes; }

    @androidx.annotation.NonNull
    public static EnumEntries<DurationRange> getEntries() {
        return entries;
    }

    public final boolean matchesDuration(String duration) {
        // ALL accepts everything, even null or unparseable text; every other bucket rejects null,
        // blank or unparseable input.
        if (this == ALL) return true;
        String normalized;
        if (duration == null) {
            normalized = null;
        } else {
            String trimmed = StringsKt.trim((CharSequence) duration).toString();
            String s = trimmed.toLowerCase(Locale.ROOT);
            normalized = s.length() > 0 ? s : null;
        }
        if (normalized == null) return false;
        Integer total = parseDurationSeconds(normalized);
        if (total == null) return false;
        int v = total.intValue();
        Integer max = maxSecondsExclusive;
        // The lower bound is inclusive, so exactly 1800 seconds matches OVER_30.
        if (v < minSeconds) return false;
        if (max == null) return true;
        int maxV = max.intValue();
        if (v >= maxV) return false;
        return true;
    }

    private Integer parseDurationSeconds(String d) {
        // Durations containing letters are read as unit tokens (h/min/s)
        boolean hasLetter = false;
        for (int i = 0; i < d.length(); i++) {
            char c = d.charAt(i);
            if (Character.isLetter(c)) {
                hasLetter = true;
                break;
            }
        }
        if (hasLetter) {
            // Unit form such as 1h 35m or 45s
            MatchResult mh = RegexUtils.find("(\\d+)\\s*(?:h(?![a-z])|hr|hour)", d, 0, 2, null);
            int h = firstGroupInt(mh);
            MatchResult mm = RegexUtils.find("(\\d+)\\s*(?:min|m(?![a-z]))", d, 0, 2, null);
            int m = firstGroupInt(mm);
            MatchResult ms = RegexUtils.find("(\\d+)\\s*(?:sec|s\\b)", d, 0, 2, null);
            int s = firstGroupInt(ms);
            // For 1h 35m this gives h=1, m=35 and s=0, so 3600 + 2100 = 5700 seconds; text with
            // letters but no positive unit count, such as 0m or abc, yields null.
            int total = h * 3600 + m * 60 + s;
            return (h + m + s > 0) ? total : null;
        }
        // Time like HH:MM:SS / MM:SS; a single number counts as minutes
        List<Integer> segs = new ArrayList<>();
        for (String part : (Iterable<String>) StringsKt.split(d, new String[]{":"}, false, 0)) {
            Integer n = StringsKt.toIntOrNull(StringsKt.trim((CharSequence) part).toString());
            // Parts that are not integers are dropped, so 1:x:3 keeps two segments and reads as 1
            // minute 3 seconds.
            if (n != null) segs.add(n);
        }
        int total = 0;
        switch (segs.size()) {
            // 1:02:03 gives 3723 seconds, 12:34 gives 754 and a lone 7 gives 420; zero segments or
            // more than three yield null.
            case 3:
                total = segs.get(0) * 3600 + segs.get(1) * 60 + segs.get(2);
                break;
            case 2:
                total = segs.get(0) * 60 + segs.get(1);
                break;
            case 1:
                total = segs.get(0) * 60;
                break;
            default:
                return null;
        }
        return total;
    }

    // Value of the first capture group as an int, or 0 when absent or not a number
    private static int firstGroupInt(MatchResult match) {
        if (match == null) return 0;
        List<String> groupValues = match.getGroupValues();
        if (groupValues == null) return 0;
        String group = groupValues.get(1);
        if (group == null) return 0;
        Integer value = StringsKt.toIntOrNull(group);
        return value != null ? value : 0;
    }
}
