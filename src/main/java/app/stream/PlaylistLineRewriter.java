/*
 * Rewrites playlist text one line at a time, resolving relative references against a base URI and
 * path. Kind 0 handles a whole line, and kind 1 handles one URI attribute match.
 */
package app.stream;

import java.net.URI;

import app.util2.LayoutUtils;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class PlaylistLineRewriter implements Function1 {
    // 0 rewrites a playlist line, otherwise rewrites a matched URI="..." attribute.
    public final int kind;
    public final URI baseUri;
    public final String basePath;

    public PlaylistLineRewriter(URI uri, String str, int i) {
        this.kind = i;
        this.baseUri = uri;
        this.basePath = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String line = (String) obj;
                String trimmed = StringsKt.trim(line).toString();
                // Blank lines and the #EXTM3U header pass through unchanged. Other lines starting
                // with # are tags, and their URI attributes are rewritten.
                if (trimmed.length() != 0 && !trimmed.startsWith("#EXTM3U")) {
                    if (!trimmed.startsWith("#")) {
                        line = DragResult.resolveUri(this.baseUri, this.basePath, trimmed);
                    } else {
                        // Each match goes to a new kind-1 instance with the same base, and that
                        // instance returns the replacement text.
                        line = new Regex("URI=\"([^\"]+)\"").replace(line, new PlaylistLineRewriter(this.baseUri, this.basePath, 1));
                    }
                }
                return line;
            default:
                MatchResult matchResult = (MatchResult) obj;
                String uri = (String) matchResult.getGroupValues().get(1);
                // Only the quoted value in group 1 is resolved, and the URI="..." wrapper is
                // rebuilt around the result.
                return LayoutUtils.concat3("URI=\"", DragResult.resolveUri(this.baseUri, this.basePath, uri), "\"");
        }
    }
}
