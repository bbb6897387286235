/*
 * A Comparator whose ordering is chosen by kind. Each kind casts both arguments to one type and
 * compares one key, ascending, or descending where the arguments are swapped. Some kinds replace
 * missing keys with defaults first. Otherwise ComparisonsKt.compareValues places null before
 * non-null. An argument of the wrong type throws ClassCastException. ASCENDING_LONG is a shared
 * kind 2 instance.
 */
package app.jobs;

import android.view.View;

import com.app.mlounge.data.iptv.IptvEntry;
import com.app.mlounge.data.remote.model.ChqStream;
import com.app.mlounge.data.remote.model.NtvMatch;
import com.app.mlounge.data.remote.model.TmdbMultiResult;

import compat.ViewReflection;

import index.IndexEntry;
import app.db.schema.IndexInfo;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

import layout.LayoutEntry;

import prefetch.PrefetchTask;

import queue.QueueItem;

import rating.RatedItem;

import review.ReviewItem;

import stats.GenreBreakdown;
import stats.LanguageCount;

import app.storage.entity.WatchlistItem;

public final class SortComparators implements Comparator {
    public static final SortComparators ASCENDING_LONG = new SortComparators(2);
    public final int kind;

    public SortComparators(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            // Kinds 0 and 1 compare a constant with itself, so every pair is equal and a stable
            // sort keeps input order. The casts and getClass still reject wrong types and nulls.
            case 0: {
                ((RatedItem) obj2).getClass();
                Integer two = 2;
                ((RatedItem) obj).getClass();
                return ComparisonsKt.compareValues(two, two);
            }
            // Lowercases with Locale.ROOT so the order does not depend on the device locale. For
            // example, "apple" and "Banana" compare as "apple" before "banana". A null title
            // throws NullPointerException.
            case 14: {
                Locale locale = Locale.ROOT;
                String str = ((WatchlistItem) obj).title.toLowerCase(locale);
                String lowerCase2 = ((WatchlistItem) obj2).title.toLowerCase(locale);
                return ComparisonsKt.compareValues(str, lowerCase2);
            }
            case 16: {
                String str = ((WatchlistItem) obj).releaseDate;
                // Missing release dates become the empty string and sort before any other date.
                // Dates are compared as text, so the order is lexicographic.
                if (str == null) {
                    str = "";
                }
                String str2 = ((WatchlistItem) obj2).releaseDate;
                if (str2 == null) {
                    str2 = "";
                }
                return ComparisonsKt.compareValues(str, str2);
            }
            // Kind 18 swaps the arguments of kind 14, giving descending title order.
            case 18: {
                Locale locale = Locale.ROOT;
                String str = ((WatchlistItem) obj2).title.toLowerCase(locale);
                String str2 = ((WatchlistItem) obj).title.toLowerCase(locale);
                return ComparisonsKt.compareValues(str, str2);
            }
            // Kind 20 is kind 16 in descending order.
            case 20: {
                String str = ((WatchlistItem) obj2).releaseDate;
                if (str == null) {
                    str = "";
                }
                String str2 = ((WatchlistItem) obj).releaseDate;
                if (str2 == null) {
                    str2 = "";
                }
                return ComparisonsKt.compareValues(str, str2);
            }
            case 21:
                // The subtraction is the result, which assumes the two orders differ by less than
                // the int range.
                return ((LayoutEntry) obj).order - ((LayoutEntry) obj2).order;
            case 1: {
                ((ReviewItem) obj2).getClass();
                Integer zero = 0;
                ((ReviewItem) obj).getClass();
                return ComparisonsKt.compareValues(zero, zero);
            }
            case 3:
                // Ascending queue position.
                return ComparisonsKt.compareValues(((QueueItem) obj).position, ((QueueItem) obj2).position);
            case 4:
                // Ascending IptvEntry sort key, with null keys first.
                return ComparisonsKt.compareValues(((IptvEntry) obj).getSortKey(), ((IptvEntry) obj2).getSortKey());
            case 5:
                // Kinds 5 and 6 swap the arguments to sort by count descending. For example,
                // counts 3 and 7 put the 7 first.
                return ComparisonsKt.compareValues(((GenreBreakdown) obj2).count, ((GenreBreakdown) obj).count);
            case 6:
                return ComparisonsKt.compareValues(((LanguageCount) obj2).count, ((LanguageCount) obj).count);
            case 7:
                // Orders pairs by their lowercased second element, which must be a non-null
                // String.
                return ComparisonsKt.compareValues(((String) ((Pair) obj).getSecond()).toLowerCase(Locale.ROOT), ((String) ((Pair) obj2).getSecond()).toLowerCase(Locale.ROOT));
            case 8:
                return ComparisonsKt.compareValues(((File) obj).getName().toLowerCase(Locale.ROOT), ((File) obj2).getName().toLowerCase(Locale.ROOT));
            case 9:
                // Map entries by Integer value, descending.
                return ComparisonsKt.compareValues((Integer) ((Map.Entry) obj2).getValue(), (Integer) ((Map.Entry) obj).getValue());
            case 10: {
                // Missing or non-positive start times sort last.
                Long start = ((NtvMatch) obj).getStartTime();
                long l = start != null && start.longValue() > 0L ? start.longValue() : Long.MAX_VALUE;
                Long otherStart = ((NtvMatch) obj2).getStartTime();
                long l2 = otherStart != null && otherStart.longValue() > 0L ? otherStart.longValue() : Long.MAX_VALUE;
                // Example: start times null and 0 both become Long.MAX_VALUE, so they tie with
                // each other and follow a start of 1000.
                return ComparisonsKt.compareValues(l, l2);
            }
            case 11: {
                // Kind 11 sorts popularity descending, and kind 12 sorts priority descending; a
                // missing value counts as zero.
                Double first = ((TmdbMultiResult) obj2).getPopularity();
                Double d = first != null ? first.doubleValue() : 0.0;
                Double second = ((TmdbMultiResult) obj).getPopularity();
                Double d2 = second != null ? second.doubleValue() : 0.0;
                return ComparisonsKt.compareValues(d, d2);
            }
            case 12: {
                Integer first = ((ChqStream) obj2).getPriority();
                Integer i = first != null ? first.intValue() : 0;
                Integer second = ((ChqStream) obj).getPriority();
                Integer i2 = second != null ? second.intValue() : 0;
                return ComparisonsKt.compareValues(i, i2);
            }
            case 13:
                // Kind 13 sorts ascending by addedAt; kind 17 is its descending form.
                return ComparisonsKt.compareValues(((WatchlistItem) obj).addedAt, ((WatchlistItem) obj2).addedAt);
            case 15: {
                // Kind 15 sorts rating ascending with null treated as 0.0, so unrated items tie
                // with items rated 0.0; kind 19 is its descending form.
                Double first = ((WatchlistItem) obj).rating;
                Double d = first != null ? first.doubleValue() : 0.0;
                Double second = ((WatchlistItem) obj2).rating;
                Double d2 = second != null ? second.doubleValue() : 0.0;
                return ComparisonsKt.compareValues(d, d2);
            }
            case 17:
                return ComparisonsKt.compareValues(((WatchlistItem) obj2).addedAt, ((WatchlistItem) obj).addedAt);
            case 19: {
                Double first = ((WatchlistItem) obj2).rating;
                Double d = first != null ? first.doubleValue() : 0.0;
                Double second = ((WatchlistItem) obj).rating;
                Double d2 = second != null ? second.doubleValue() : 0.0;
                return ComparisonsKt.compareValues(d, d2);
            }
            case 22:
                // Ascending top edge, computed by subtracting the two view tops.
                return ((View) obj).getTop() - ((View) obj2).getTop();
            case 23: {
                // Tasks with a view first, then immediate ones, then by velocity and distance.
                PrefetchTask this_ = (PrefetchTask) obj;
                PrefetchTask that = (PrefetchTask) obj2;
                // Example: a task without a view follows one with a view. Among tasks with equal
                // immediate flags, higher viewVelocity comes first and then smaller
                // distanceToItem. Otherwise the immediate task comes first.
                if ((this_.view == null) != (that.view == null)) {
                    return this_.view == null ? 1 : -1;
                } else {
                    if (this_.immediate == that.immediate) {
                        int i = that.viewVelocity - this_.viewVelocity;
                        if (i != 0) {
                            return i;
                        }
                        i = this_.distanceToItem - that.distanceToItem;
                        if (i != 0) {
                            return i;
                        }
                        return 0;
                    } else {
                        return this_.immediate ? -1 : 1;
                    }
                }
            }
            case 2:
                return Long.compare((Long) obj, (Long) obj2);
            case 24: {
                Field field = ViewReflection.cachedField;
                // Higher elevation comes first; for example, Z values 8 and 2 return -1. A NaN
                // value makes both tests false, so the result is 0.
                float z = ((View) obj).getZ();
                float z2 = ((View) obj2).getZ();
                if (z > z2) {
                    return -1;
                }
                return z < z2 ? 1 : 0;
            }
            case 25:
                // Kinds 25 and 26 both order map entries by Integer key, ascending.
                return ComparisonsKt.compareValues((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 26:
                return ComparisonsKt.compareValues((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 27:
                // Kind 27 orders IndexEntry by key. Kind 28 and any other kind order IndexInfo by
                // key.
                return ComparisonsKt.compareValues(((IndexEntry) obj).key, ((IndexEntry) obj2).key);
            default:
                return ComparisonsKt.compareValues(((IndexInfo) obj).key, ((IndexInfo) obj2).key);
        }
    }
}
