// Stand-in for androidx.media3.common.TrackGroup: the tracks of one type that a source offers, of
// which one plays at a time (an HLS master playlist's audio renditions).
package androidx.media3.common;

public final class TrackGroup {
    public final int length;
    public final int type;
    private final Format[] formats;

    public TrackGroup(int type, Format... formats) {
        this.type = type;
        this.formats = formats;
        this.length = formats.length;
    }

    public Format getFormat(int index) {
        return formats[index];
    }
}
