/*
 * Turns JSON text into skin models through static methods that share no state. parseSkin rejects a
 * document that lacks an id or a known layout. It then layers each colour and metric over the
 * layout's built-in defaults and hands the nested blocks to parseScreens and parseScreenColors.
 * parseScreens builds its layouts from parseBrowse, parseDetail, parseRect, parseNav,
 * parseTextStyles and parseHidden. These parsers turn a bad value into null or an empty
 * collection, and the parent then falls back or drops that entry. parseSkin catches and logs any
 * exception, whereas parseSkins and the helpers have no catch.
 */
package app.layout;

import android.content.Context;

import app.net.AppLogger;

import bi.a_2;
import bi.c_2;

import core.AppContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import l3.f_2;

import metrics.MetricsKt;

import skin.ThemeColors;
import skin.SkinLayout;
import skin.SkinTokens;

import w1.c0_2;
import w1.u_2;

/**
 * Parses skin documents into the plugin's typed models.
 *
 * Unknown keys are ignored, and a missing or malformed optional value falls back to a
 * default instead of rejecting the whole document.
 */
public final class SkinParser {

    /**
     * Parses a skin document into a {@link SkinPlugin}, or null if it is not a usable
     * skin. `id` and a known `layout` are required; everything else falls back to a
     * default.
     *
     * @param document the skin manifest JSON
     * @param baseUrl stored with the parsed skin
     */
    public static SkinPlugin parseSkin(String document, String baseUrl) {
        // Every step sits inside one try, so any exception from building or reading the document
        // ends in the same null result as a missing id.
        try {
            c_2 root = new c_2(document);

            // Without an id the document is not a skin.
            String id = root.r("id", "");
            // isBlank counts an empty or whitespace-only id as missing.
            id = StringsKt.isBlank(id) ? null : id;
            if (id == null) return null;

            // A manifest without a known layout is not a skin.
            String layout = root.r("layout", "");
            // Matching on the Locale.ROOT lowercase means "Classic" or "ARCTIC" match too, and it
            // avoids locale-specific case rules.
            String layoutLower = layout.toLowerCase(Locale.ROOT);
            // Each layout accepts aliases: "cflix" and "c-flix" map to one layout, as do "arctic"
            // and "arctic_zephyr". Any other value, including an empty string, rejects the
            // document.
            SkinLayout baseStyle = switch (layoutLower) {
                case "classic" -> SkinLayout.CLASSIC;
                case "cflix", "c-flix" -> SkinLayout.CFLIX;
                case "arctic", "arctic_zephyr" -> SkinLayout.ARCTIC_ZEPHYR;
                default -> null;
            };
            if (baseStyle == null) return null;

            // Fall back to a style's built-in palette and metrics, each value independently.
            SkinTokens fallbackColors = ThemeColors.INSTANCE.getColorsForStyle(baseStyle);
            SkinMetrics fallbackMetrics = MetricsKt.getMetricsForStyle(baseStyle);

            c_2 colorsJson = root.p("colors");
            // cardCorner is read from the colors block rather than from metrics, and a null result
            // keeps the palette's corner.
            f_2 cardCorner = readDimension(colorsJson, "cardCorner");
            // For example, a colors block holding only "accent": "#F00" gives accent 0xFFFF0000
            // and keeps the palette value for every other key. navRailWidth and navRailShowsLabels
            // always come from the palette, because no key is read for them.
            SkinTokens colors = new SkinTokens(
                    readColor(colorsJson, "background", fallbackColors.background),
                    readColor(colorsJson, "surface", fallbackColors.surface),
                    readColor(colorsJson, "surfaceVariant", fallbackColors.surfaceVariant),
                    readColor(colorsJson, "card", fallbackColors.card),
                    readColor(colorsJson, "cardBorder", fallbackColors.cardBorder),
                    readColor(colorsJson, "accent", fallbackColors.accent),
                    readColor(colorsJson, "accentDark", fallbackColors.accentDark),
                    readColor(colorsJson, "secondary", fallbackColors.secondary),
                    readColor(colorsJson, "tertiary", fallbackColors.tertiary),
                    readColor(colorsJson, "danger", fallbackColors.danger),
                    readColor(colorsJson, "onBackground", fallbackColors.onBackground),
                    readColor(colorsJson, "onSurface", fallbackColors.onSurface),
                    readColor(colorsJson, "onSurfaceVariant", fallbackColors.onSurfaceVariant),
                    readColor(colorsJson, "onSurfaceDim", fallbackColors.onSurfaceDim),
                    readColor(colorsJson, "focusBorder", fallbackColors.focusBorder),
                    readColor(colorsJson, "selectedItemBg", fallbackColors.selectedItemBg),
                    readColor(colorsJson, "error", fallbackColors.error),
                    readColor(colorsJson, "success", fallbackColors.success),
                    readColor(colorsJson, "ratingStar", fallbackColors.ratingStar),
                    cardCorner != null ? cardCorner.a : fallbackColors.cardCorner,
                    fallbackColors.navRailWidth,
                    fallbackColors.navRailShowsLabels);

            // Each of the eleven metrics falls back on its own. For example, "cardWidth": -5 makes
            // readDimension return null, so fallbackMetrics.cardWidth is used.
            c_2 metricsJson = root.p("metrics");
            f_2 screenStart = readDimension(metricsJson, "screenStart");
            f_2 screenEnd = readDimension(metricsJson, "screenEnd");
            f_2 cardWidth = readDimension(metricsJson, "cardWidth");
            f_2 rowHeight = readDimension(metricsJson, "rowHeight");
            f_2 wideCardWidth = readDimension(metricsJson, "wideCardWidth");
            f_2 landscapeCardWidth = readDimension(metricsJson, "landscapeCardWidth");
            f_2 landscapeCardHeight = readDimension(metricsJson, "landscapeCardHeight");
            f_2 episodeCardWidth = readDimension(metricsJson, "episodeCardWidth");
            f_2 billboardHeight = readDimension(metricsJson, "billboardHeight");
            f_2 posterWidth = readDimension(metricsJson, "posterWidth");
            f_2 posterHeight = readDimension(metricsJson, "posterHeight");
            SkinMetrics metrics = new SkinMetrics(
                    screenStart != null ? screenStart.a : fallbackMetrics.screenStart,
                    screenEnd != null ? screenEnd.a : fallbackMetrics.screenEnd,
                    cardWidth != null ? cardWidth.a : fallbackMetrics.cardWidth,
                    rowHeight != null ? rowHeight.a : fallbackMetrics.rowHeight,
                    wideCardWidth != null ? wideCardWidth.a : fallbackMetrics.wideCardWidth,
                    landscapeCardWidth != null ? landscapeCardWidth.a : fallbackMetrics.landscapeCardWidth,
                    landscapeCardHeight != null ? landscapeCardHeight.a : fallbackMetrics.landscapeCardHeight,
                    episodeCardWidth != null ? episodeCardWidth.a : fallbackMetrics.episodeCardWidth,
                    billboardHeight != null ? billboardHeight.a : fallbackMetrics.billboardHeight,
                    posterWidth != null ? posterWidth.a : fallbackMetrics.posterWidth,
                    posterHeight != null ? posterHeight.a : fallbackMetrics.posterHeight
            );

            // A blank name falls back to the id, so a name is never left blank.
            String name = root.r("name", "");
            if (StringsKt.isBlank(name)) name = id;

            String author = root.r("author", "");
            // A blank author is stored as null, not as an empty string.
            String authorOrNull = StringsKt.isBlank(author) ? null : author;

            // No range check is made on version, so whatever n returns is stored.
            int version = root.n(0, "version");

            // parseScreens and parseScreenColors both accept a null block and then return an empty
            // graph or map.
            SkinLayoutGraph graph = parseScreens(root.p("layoutGraph"));
            Map<String, Map<String, u_2>> screenColors = parseScreenColors(root.p("screenColors"));

            return new SkinPlugin(
                    id, name, authorOrNull, version, baseStyle, colors, metrics, graph, screenColors, baseUrl
            );
        } catch (Exception error) {
            Context context = AppContext.context;
            // The message is logged with "W" and "SkinPlugin" next to it, and the caller only sees
            // null.
            AppLogger.logWithTag("skin document rejected: ", error.getMessage(), "W", "SkinPlugin");
            return null;
        }
    }

    /**
     * Parses the `screenColors` block, {@code { "<screen>": { "key": "#RRGGBB" } }}, into
     * per-screen colour overrides.
     *
     * A non-object screen entry, a missing block, or a value that is not a parseable hex
     * colour is skipped rather than failing.
     */
    public static Map<String, Map<String, u_2>> parseScreenColors(c_2 screenColors) {
        // A null block gives an empty map instead of null, so callers can look up screens without
        // a null check.
        if (screenColors == null) return MapsKt.emptyMap();
        // LinkedHashMap keeps screens in the order the iterator yields them.
        Map<String, Map<String, u_2>> parsed = new LinkedHashMap<>();
        Iterator screens = screenColors.j();
        while (screens.hasNext()) {
            String screen = (String) screens.next();
            // An entry whose p lookup is null is skipped without stopping the loop.
            c_2 block = screenColors.p(screen);
            if (block == null) continue;

            Map<String, u_2> overrides = new LinkedHashMap<>();
            Iterator keys = block.j();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                String value = block.r(key, "");
                // Values that do not parse are skipped.
                u_2 parsedColor = parseHexColor(value);
                if (parsedColor != null) {
                    // Only colours that parse reach the map. For example, {"home": {"bg": "nope"}}
                    // leaves home with no overrides.
                    overrides.put(key, new u_2(parsedColor.a));
                }
            }
            // Screens without any parsed colour are left out.
            if (!overrides.isEmpty()) parsed.put(screen, overrides);
        }
        // The result is the mutable LinkedHashMap itself.
        return parsed;
    }

    /**
     * Parses a manifest index into the entries it names. An entry without an id or a url
     * is dropped.
     */
    public static List<ManifestEntry> parseSkins(String document) {
        // Unlike parseSkin, this method has no try, so an exception from the c_2 constructor or
        // from reading reaches the caller.
        a_2 array = new c_2(document).o("skins");
        // A null "skins" array gives an empty list.
        if (array == null) return CollectionsKt.emptyList();

        // The list is sized to the array length, although dropped items can leave it shorter.
        ArrayList entries = new ArrayList(array.a.size());
        int size = array.a.size();
        for (int i = 0; i < size; i++) {
            c_2 item = array.e(i);
            // Items that come back null from e are skipped.
            if (item == null) continue;
            String id = item.r("id", "");
            String idOrNull = StringsKt.isBlank(id) ? null : id;
            if (idOrNull == null) continue;
            String url = item.r("url", "");
            String urlOrNull = StringsKt.isBlank(url) ? null : url;
            // Both id and url are required. For example, [{"id":"a","url":"u"},{"id":"b"}] yields
            // one entry, because "b" has no url.
            if (urlOrNull == null) continue;
            String name = item.r("name", "");
            // As in parseSkin, a blank name becomes the id, so the entry above is named "a".
            if (StringsKt.isBlank(name)) name = idOrNull;
            // The ManifestEntry constructor takes id, version, name and url in that order.
            entries.add(new ManifestEntry(idOrNull, item.n(0, "version"), name, urlOrNull));
        }
        return entries;
    }

    /**
     * The parsed layout graph, or an empty one when the document declares none.
     */
    public static SkinLayoutGraph parseScreens(c_2 layoutGraph) {
        // A null graph still yields non-null browse and detail defaults, so consumers never have
        // to null-check those.
        if (layoutGraph == null) {
            return new SkinLayoutGraph(new BrowseLayout(), new DetailLayout(), MapsKt.emptyMap());
        }
        Map<String, ScreenLayout> screens = new LinkedHashMap<>();
        c_2 screensJson = layoutGraph.p("screens");
        // A graph without "screens" keeps an empty per-screen map but still reads the top-level
        // blocks below.
        if (screensJson != null) {
            Iterator keys = screensJson.j();
            while (keys.hasNext()) {
                String screen = (String) keys.next();
                c_2 block = screensJson.p(screen);
                // Entries whose p lookup is null are skipped.
                if (block == null) continue;
                BrowseLayout browse = null;
                c_2 browseJson = block.p("browse");
                if (browseJson != null) browse = parseBrowse(browseJson);
                DetailLayout detail = null;
                c_2 detailJson = block.p("detail");
                if (detailJson != null) detail = parseDetail(detailJson);
                ListLayout list = null;
                c_2 listJson = block.p("list");
                if (listJson != null) {
                    // The list layout is built inline from the same helpers. Each rect may be
                    // null, and parseHidden reads "hidden" from listJson itself.
                    list = new ListLayout(parseRect(listJson.p("topBar")), parseRect(listJson.p("filters")), parseRect(listJson.p("content")), parseNav(listJson.p("nav")), parseTextStyles(listJson.p("styles")), parseHidden(listJson));
                }
                // A screen goes into the map only if at least one of browse, detail or list
                // parsed. The others stay null, so a consumer can fall back per part.
                if (browse != null || detail != null || list != null) {
                    screens.put(screen, new ScreenLayout(browse, detail, list));
                }
            }
        }
        // Top-level `browse`/`detail` blocks, or empty defaults when absent.
        BrowseLayout universalBrowse = null;
        c_2 universalBrowseJson = layoutGraph.p("browse");
        if (universalBrowseJson != null) universalBrowse = parseBrowse(universalBrowseJson);
        DetailLayout universalDetail = null;
        c_2 universalDetailJson = layoutGraph.p("detail");
        if (universalDetailJson != null) universalDetail = parseDetail(universalDetailJson);
        // Missing top-level blocks become default-constructed layouts, so the graph's browse and
        // detail are never null.
        return new SkinLayoutGraph(universalBrowse == null ? new BrowseLayout() : universalBrowse, universalDetail == null ? new DetailLayout() : universalDetail, screens);
    }

    /**
     * json must be non-null, because parseHidden dereferences it. Every caller checks for null
     * first.
     */
    public static BrowseLayout parseBrowse(c_2 json) {
        // Each parseRect result is null when its block is missing or invalid, so each region can
        // be absent on its own.
        LayoutRect hero = parseRect(json.p("hero"));
        LayoutRect text = parseRect(json.p("text"));
        LayoutRect play = parseRect(json.p("play"));
        LayoutRect filters = parseRect(json.p("filters"));
        LayoutRect row = parseRect(json.p("row"));
        LayoutRect caption = parseRect(json.p("caption"));
        TitleAlign titleAlign = parseAlign(json.r("titleAlign", ""));
        int plotLinesValue = json.n(0, "plotLines");
        // A value of zero or below gives null. For example, 0 or -2 gives null and 3 gives 3.
        Integer plotLines = plotLinesValue > 0 ? Integer.valueOf(plotLinesValue) : null;
        NavLayout nav = parseNav(json.p("nav"));
        Map<String, TextStyleOverride> textStyles = parseTextStyles(json.p("styles"));
        Set<String> hidden = parseHidden(json);
        // The constructor takes the rects in the order hero, caption, filters, row, text, play,
        // which is not the order they are read in. Any new field must follow the constructor's
        // order.
        return new BrowseLayout(hero, caption, filters, row, text, play, titleAlign, plotLines, nav, textStyles, hidden);
    }

    public static DetailLayout parseDetail(c_2 json) {
        // json must be non-null for parseHidden, and both callers check that before calling.
        return new DetailLayout(parseRect(json.p("poster")), parseRect(json.p("title")), parseRect(json.p("meta")), parseRect(json.p("synopsis")), parseRect(json.p("actions")), parseRect(json.p("cast")), parseRect(json.p("related")), parseRect(json.p("episodes")), parseNav(json.p("nav")), parseTextStyles(json.p("styles")), parseHidden(json));
    }

    public static NavLayout parseNav(c_2 nav) {
        NavPosition navPosition;
        // A missing nav block gives null, so the caller can tell it apart from a block with
        // defaults.
        if (nav == null) return null;
        String position = nav.r("position", "");
        String positionLower = position.toLowerCase(Locale.ROOT);
        // The match ignores case. "left" and "side" both give SIDE, and "hidden" and "none" both
        // give NONE.
        switch (positionLower) {
            case "top":
                navPosition = NavPosition.TOP;
                break;
            case "bottom":
                navPosition = NavPosition.BOTTOM;
                break;
            case "left":
            case "side":
                navPosition = NavPosition.SIDE;
                break;
            case "hidden":
            case "none":
                navPosition = NavPosition.NONE;
                break;
            default:
                // An unknown or empty position gives INHERIT rather than rejecting the block.
                navPosition = NavPosition.INHERIT;
                break;
        }
        double size = nav.m("size", Double.NaN);
        // A NaN, zero or negative size leaves the size unset.
        Double sizeOrNull = Double.isNaN(size) || size <= 0.0d ? null : Double.valueOf(size);
        f_2 sizeDimension = sizeOrNull != null ? new f_2((float) sizeOrNull.doubleValue()) : null;
        // showLabels stays null unless containsKey finds "showLabels", so a missing key is told
        // apart from an explicit false. overlay has no null state.
        return new NavLayout(navPosition, sizeDimension, nav.a.containsKey("showLabels") ? Boolean.valueOf(nav.l("showLabels", false)) : null, nav.l("overlay", false));
    }

    public static LayoutRect parseRect(c_2 json) {
        // A null block gives a null rect rather than a zero-sized one.
        if (json == null) return null;
        double x = json.m("x", Double.NaN);
        double y = json.m("y", Double.NaN);
        double width = json.m("w", Double.NaN);
        double height = json.m("h", Double.NaN);
        // All four numbers must be present, and width and height must be strictly positive. x and
        // y may be zero or negative. For example, {"x":0,"y":0,"w":100,"h":0} gives null.
        if (Double.isNaN(x) || Double.isNaN(y) || Double.isNaN(width) || Double.isNaN(height) || width <= 0.0d || height <= 0.0d) {
            return null;
        }
        // The doubles are narrowed to float for LayoutRect.
        return new LayoutRect((float) x, (float) y, (float) width, (float) height);
    }

    /**
     * Matching ignores case, and a null or unknown value gives null. For example, "Right" gives
     * END.
     */
    public static TitleAlign parseAlign(String raw) {
        String lowerCase;
        if (raw != null) {
            lowerCase = raw.toLowerCase(Locale.ROOT);
        } else {
            lowerCase = null;
        }
        if (lowerCase != null) {
            switch (lowerCase) {
                case "start":
                case "left":
                    return TitleAlign.START;
                case "center":
                    return TitleAlign.CENTER;
                case "end":
                case "right":
                    return TitleAlign.END;
            }
        }
        return null;
    }

    public static Map<String, TextStyleOverride> parseTextStyles(c_2 json) {
        // A null block gives an empty map.
        if (json == null) return MapsKt.emptyMap();
        Map<String, TextStyleOverride> styles = new LinkedHashMap<>();
        Iterator keys = json.j();
        while (keys.hasNext()) {
            String name = (String) keys.next();
            c_2 styleJson = json.p(name);
            if (styleJson == null) continue;
            double sizeValue = styleJson.m("size", Double.NaN);
            // A NaN, zero or negative size is dropped.
            Double sizeOrNull = Double.isNaN(sizeValue) || sizeValue <= 0.0d ? null : Double.valueOf(sizeValue);
            Float size = sizeOrNull != null ? Float.valueOf((float) sizeOrNull.doubleValue()) : null;
            int weightValue = styleJson.n(0, "weight");
            // Weight must fall within 100 to 900 inclusive. For example, 400 is kept, while 950 or
            // 0 gives null.
            Integer weight = 100 <= weightValue && weightValue < 901 ? Integer.valueOf(weightValue) : null;
            String colorText = styleJson.r("color", "");
            // An empty or invalid colour string makes parseHexColor return null, which leaves the
            // colour unset.
            u_2 color = parseHexColor(colorText);
            TitleAlign align = parseAlign(styleJson.r("align", ""));
            double letterSpacingValue = styleJson.m("letterSpacing", Double.NaN);
            // Letter spacing drops only NaN, so zero and negative spacing are kept.
            Double letterSpacingOrNull = Double.isNaN(letterSpacingValue) ? null : Double.valueOf(letterSpacingValue);
            Float letterSpacing = letterSpacingOrNull != null ? Float.valueOf((float) letterSpacingOrNull.doubleValue()) : null;
            double lineHeightValue = styleJson.m("lineHeight", Double.NaN);
            // As with size, a line height must be strictly positive to be kept.
            Double lineHeightOrNull = Double.isNaN(lineHeightValue) || lineHeightValue <= 0.0d ? null : Double.valueOf(lineHeightValue);
            Float lineHeight = lineHeightOrNull != null ? Float.valueOf((float) lineHeightOrNull.doubleValue()) : null;
            TextStyleOverride override = new TextStyleOverride(size, weight, color, align, letterSpacing, lineHeight);
            // The override is built in every case but kept only if some field is set, so a style
            // block with nothing usable leaves no entry.
            if (size != null || weight != null || color != null || align != null || letterSpacing != null || lineHeight != null) {
                styles.put(name, override);
            }
        }
        return styles;
    }

    public static Set<String> parseHidden(c_2 json) {
        // json must be non-null, because it is dereferenced without a check.
        a_2 hidden = json.o("hidden");
        if (hidden == null) return SetsKt.emptySet();
        // LinkedHashSet keeps the first position of each id and merges duplicates.
        LinkedHashSet ids = new LinkedHashSet();
        int size = hidden.a.size();
        for (int i = 0; i < size; i++) {
            String id = hidden.g(i);
            // Blank ids are dropped.
            String idOrNull = StringsKt.isBlank(id) ? null : id;
            if (idOrNull != null) ids.add(idOrNull);
        }
        return ids;
    }

    public static long readColor(c_2 section, String key, long fallback) {
        String value;
        // A null section takes the fallback through the empty-string path below.
        if (section != null) {
            value = section.r(key, "");
        } else {
            value = null;
        }
        // Trimming first means " #fff " parses. parseHexColor itself only strips a leading "#".
        String raw = StringsKt.trim(value != null ? value : "").toString();
        if (raw.length() == 0) {
            return fallback;
        }
        u_2 parsed = parseHexColor(raw);
        // Text that does not parse also gives the fallback. For example, "#fff" gives 0xFFFFFFFF,
        // while "blue" keeps the fallback.
        return parsed != null ? parsed.a : fallback;
    }

    public static f_2 readDimension(c_2 section, String key) {
        // A missing key gives null, so the caller keeps its fallback metric.
        if (section == null || !section.a.containsKey(key)) return null;
        double value = section.m(key, Double.NaN);
        // NaN and negative values count as absent.
        if (Double.isNaN(value)) return null;
        // Zero is accepted here, unlike the size checks in parseNav and parseTextStyles, so a
        // dimension can be set to 0.
        if (value < 0.0d) return null;
        // The value is narrowed to float for f_2.
        return new f_2((float) value);
    }

    /**
     * Parses `RGB`, `RRGGBB`, or `AARRGGBB` hex, with an optional leading `#`, into a
     * colour, or null for anything else.
     */
    public static u_2 parseHexColor(String text) {
        // Only one leading "#" is removed before trimming, so whitespace in front of the "#"
        // leaves it in place and the length test fails.
        String body = StringsKt.trim(StringsKt.removePrefix(text, (CharSequence) "#")).toString();
        try {
            int length = body.length();
            if (length == 3) {
                // #RGB widens each nibble, so #0C8 is #00CC88, not #000C80.
                int r = Character.digit(body.charAt(0), 16);
                int g = Character.digit(body.charAt(1), 16);
                int b = Character.digit(body.charAt(2), 16);
                // Character.digit returns -1 for a non-hex character, and that rejects the whole
                // string.
                if (r < 0 || g < 0 || b < 0) return null;
                // Multiplying by 17 repeats the nibble, as in 0xC * 17 = 0xCC, and the alpha byte
                // is forced to 0xFF.
                long argb = 0xFF000000L
                        | (long) (r * 17) << 16
                        | (long) (g * 17) << 8
                        | (long) (b * 17);
                return new u_2(c0_2.d(argb));
            }
            if (length == 6) {
                // A #RRGGBB with no alpha byte is made opaque.
                long argb = Long.parseLong(body, CharsKt.checkRadix(16)) | 0xFF000000L;
                return new u_2(c0_2.d(argb));
            }
            if (length == 8) {
                // #AARRGGBB is already ARGB, so it is taken verbatim.
                long argb = Long.parseLong(body, CharsKt.checkRadix(16));
                return new u_2(c0_2.d(argb));
            }
        } catch (Exception e) {
        }
        // Lengths other than 3, 6 or 8 end here, as does any exception caught above.
        return null;
    }

    /**
     * Callers must pass a hex digit, because no check is made. Other characters map to values
     * outside 0 to 15.
     */
    public static int hexDigit(char c) {
        // ':' is the character right after '9', so this range covers '0' through '9'.
        if ('0' <= c && c < ':') return c - '0';
        // 'a' - 'W' == 10
        return Character.toLowerCase(c) - 'W';
    }
}
