/*
 * Maps a single argument to a derived value, with the variant choosing the mapping. The mappings
 * include item keys for several media types, small parsers for regex matches, strings and URLs,
 * and fresh containers. Others are file and context accessors and fixed results that ignore their
 * input. Variants above 28 or below 0 read the value field of a Holder. The argument is cast per
 * variant, so passing the wrong type throws ClassCastException.
 */
package app.functions;

import android.content.Context;
import android.content.ContextWrapper;
import android.support.v4.media.session.b_2;

import com.app.mlounge.data.anime.AnikotoScraper;
import com.app.mlounge.data.remote.model.EpornerVideo;
import com.app.mlounge.data.remote.model.Game;
import com.app.mlounge.data.remote.model.HiAnimeItem;
import com.app.mlounge.data.remote.model.IptvChannel;
import com.app.mlounge.data.remote.model.MusicAlbum;
import com.app.mlounge.data.remote.model.MusicArtist;
import com.app.mlounge.data.remote.model.MusicTrack;
import com.app.mlounge.data.remote.model.TmdbMovie;
import com.app.mlounge.providers.dynamic.Dyn4KHDHubProvider;
import com.google.gson.JsonElement;

import extras.Extras;

import holders.EmptyHolder;
import holders.Holder;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

import okhttp3.HttpUrl;

import org.jsoup.nodes.Element;

import statements.SqlStatementHolder;
import statements.StatementBinder;
import statements.StatementKeys;

import app.stream.LinkResolver;

import strings.StringBuilderFactory;

import subscriptions.Subscription;

import timing.ContentBlock;
import timing.Sentinel;
import timing.Sentinels;
import timing.TimerSource;
import timing.TimerValue;

import app.util2.LayoutUtils;

/* Groups several single-argument lambdas; the constructor argument selects which body runs. */
public final class SelectorFunction1 implements Function1 {
    /**
     * Fixed at construction, so each instance always runs the same branch.
     */
    public final int variant;

    public SelectorFunction1(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        String str;
        String str2;
        switch (this.variant) {
            case 0:
                HiAnimeItem hiAnimeItem = (HiAnimeItem) obj;
                Object d10 = hiAnimeItem.getId();
                // Falls back to the item's hashCode when it has no id, so the result is never
                // null.
                return d10 != null ? d10 : Integer.valueOf(hiAnimeItem.hashCode());
            case 1:
                return ((Game) obj).getId();
            case 2:
                // Joins name and stream URL with an underscore, so name "News" with URL "s1" gives
                // "News_s1".
                return StringBuilderFactory.concat(((IptvChannel) obj).getName(), "_", ((IptvChannel) obj).getStreamUrl());
            case 3:
                return ((EpornerVideo) obj).getId();
            case 4:
                String id;
                // Prefixes the id with the item type, so an album and a track with id "7" get
                // "album_7" and "track_7". Any other object falls back to its hashCode as a
                // string.
                if (obj instanceof MusicAlbum) {
                    id = ((MusicAlbum) obj).getId();
                    str2 = "album_";
                } else if (obj instanceof MusicArtist) {
                    id = ((MusicArtist) obj).getId();
                    str2 = "artist_";
                } else if (obj instanceof MusicTrack) {
                    id = ((MusicTrack) obj).getId();
                    str2 = "track_";
                } else {
                    return String.valueOf(obj.hashCode());
                }
                return LayoutUtils.concat(str2, id);
            case 5:
                return ((TmdbMovie) obj).getId();
            case 6:
                // Ignores the argument and wraps a long obtained from TimerSource.DEFAULT in a new
                // TimerValue on each call.
                long convert = b_2.i(TimerSource.DEFAULT);
                return new TimerValue(convert);
            case 7:
                return Unit.INSTANCE;
            case 8:
                return AnikotoScraper.parseJsonElement((JsonElement) obj);
            case 9:
                // True for any string that holds a non-whitespace character; "" and "  " both give
                // false.
                return !StringsKt.isBlank((String) obj);
            case 10:
                // Returns a new list on each call and ignores the argument.
                return new CopyOnWriteArrayList();
            case 11:
                // Group 1 is the first capture group, since index 0 is the whole match. "12" gives
                // 12, and a non-numeric or empty group gives null. A pattern with no capture group
                // throws IndexOutOfBoundsException.
                return StringsKt.toIntOrNull(((MatchResult) obj).getGroupValues().get(1));
            case 12:
                return StringsKt.toIntOrNull(((MatchResult) obj).getGroupValues().get(1));
            case 13:
                return new CopyOnWriteArrayList();
            case 14:
                return Dyn4KHDHubProvider.parseMatch((MatchResult) obj);
            case 15:
                return Dyn4KHDHubProvider.parseMatchResult((MatchResult) obj);
            case 16:
                Subscription subscription = (Subscription) obj;
                return Unit.INSTANCE;
            case 17:
                List list = (List) obj;
                // Needs at least two numeric elements: [3, 8] gives ContentBlock(3, 8), and a
                // shorter list throws.
                return new ContentBlock(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            case 18:
                ((Number) obj).intValue();
                // The numeric argument is cast and dropped. This branch always yields an empty
                // list, and the next always yields -1.
                return CollectionsKt.emptyList();
            case 19:
                ((Number) obj).intValue();
                Sentinels sentinels = Sentinel.SENTINELS;
                return -1;
            case 20:
                Map.Entry entry = (Map.Entry) obj;
                try {
                    // Encodes key and value as UTF-8 form data, so ("a b", "x&y") becomes
                    // "a+b=x%26y". The checked exception is rethrown unchanged through
                    // sneakyThrow.
                    return StringBuilderFactory.concat(URLEncoder.encode((String) entry.getKey(), "UTF-8"), "=", URLEncoder.encode((String) entry.getValue(), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    throw sneakyThrow(e);
                }
            case 21:
                // Trims surrounding whitespace from the element's text.
                return StringsKt.trim(((Element) obj).text()).toString();
            case 22:
                String path = ((File) obj).getAbsolutePath();
                return path;
            case 23:
                return Boolean.valueOf(((File) obj).isFile());
            case 24:
                String str3 = (String) obj;
                Map cache = LinkResolver.cache;
                HttpUrl parse = HttpUrl.Companion.parse(str3);
                // False when the string does not parse as an http or https URL. Otherwise the
                // encoded path, which excludes the query, is tested against ".m3u" with
                // StringsKt.o.
                return Boolean.valueOf(parse != null && (str = parse.encodedPath()) != null && StringsKt.o(str, ".m3u"));
            case 25:
                SqlStatementHolder holder = (SqlStatementHolder) obj;
                KProperty[] delegatedProperties = StatementBinder.delegatedProperties;
                // Binds Unit under the STATEMENT key of the holder and returns Unit.
                holder.bind(StatementKeys.STATEMENT, Unit.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                Context context = (Context) obj;
                // Unwraps one ContextWrapper level; a Context that is not a wrapper yields null.
                if (context instanceof ContextWrapper) {
                    return ((ContextWrapper) context).getBaseContext();
                }
                return null;
            case 27:
                Context context2 = (Context) obj;
                if (context2 instanceof ContextWrapper) {
                    return ((ContextWrapper) context2).getBaseContext();
                }
                return null;
            case 28:
                ((Extras) obj).getClass();
                // The Extras argument is only null-checked through getClass before a new
                // EmptyHolder is returned.
                return new EmptyHolder();
            default:
                // Every variant outside 0 to 28 lands here.
                return ((Holder) obj).value;
        }
    }

    /* Rethrows a checked exception without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the checked exception is thrown as is. The
        // RuntimeException return type only exists to let callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
