// Stand-in for androidx.media3.common.C: the track type and selection flag constants the player's
// tracks are told by.
package androidx.media3.common;

public final class C {
    public static final int TRACK_TYPE_AUDIO = 1;
    public static final int SELECTION_FLAG_DEFAULT = 1;

    private C() {
    }
}
