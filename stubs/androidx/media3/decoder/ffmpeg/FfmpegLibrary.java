// Stand-in for media3's FFmpeg decoder extension library: a is its native-library loader.
package androidx.media3.decoder.ffmpeg;

import androidx.media3.common.util.LibraryLoader;

public final class FfmpegLibrary {
    public static final LibraryLoader a = new LibraryLoader("ffmpegJNI");

    private FfmpegLibrary() {
    }
}
