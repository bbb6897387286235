// Stand-in for androidx.media3.common.Format: what a track is told by, its label, language and
// selection flags (an HLS rendition's NAME, LANGUAGE and DEFAULT).
package androidx.media3.common;

public final class Format {
    public final String label;
    public final String language;
    public final int selectionFlags;

    public Format(String label, String language, int selectionFlags) {
        this.label = label;
        this.language = language;
        this.selectionFlags = selectionFlags;
    }
}
