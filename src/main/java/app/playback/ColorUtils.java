package app.playback;

import androidx.media3.decoder.ffmpeg.FfmpegLibrary;

public final class ColorUtils {

    private ColorUtils() {
    }

    /**
     * Whether the named software decoder ("ffmpeg" or "gav1") can be used: its native library
     * loads on this device. Any other name is not enabled.
     */
    public static boolean isEnabled(String decoder) {
        switch (decoder) {
            case "ffmpeg":
                return FfmpegLibrary.a.a();
            case "gav1":
                return z5.a_2.a.a();
            default:
                return false;
        }
    }
}
