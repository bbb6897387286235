package app.stream;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class UrlParser {
    public static ParsedLink parseNtvUrl(String str) {
        if (!str.startsWith("ntv://")) {
            return null;
        }
        List parts = StringsKt.split(StringsKt.removePrefix(str, "ntv://"), new String[]{"|"}, false, 0);
        if (parts.size() < 3) {
            return null;
        }
        String id = (String) parts.get(0);
        String type = (String) parts.get(1);
        CharSequence server = (CharSequence) parts.get(2);
        String serverName = StringsKt.isBlank(server) ? "cdnlive" : (String) server;
        // The optional fourth field defaults to an empty string.
        String idPrefix = (String) CollectionsKt.getOrNull(parts, 3);
        if (idPrefix == null) {
            idPrefix = "";
        }
        return new ParsedLink(id, type, serverName, idPrefix);
    }

    public static DownloadDao parseNtvsUrl(String str) {
        if (!str.startsWith("ntvs://")) {
            return null;
        }
        List parts = StringsKt.split(StringsKt.removePrefix(str, "ntvs://"), new String[]{"|"}, false, 0);
        if (parts.size() < 2 || StringsKt.isBlank((CharSequence) parts.get(0)) || StringsKt.isBlank((CharSequence) parts.get(1))) {
            return null;
        }
        String first = (String) parts.get(0);
        String second = (String) parts.get(1);
        String third = (String) CollectionsKt.getOrNull(parts, 2);
        Integer parsed = third != null ? StringsKt.toIntOrNull(third) : null;
        return new DownloadDao(first, second, parsed != null ? parsed : 0);
    }
}
