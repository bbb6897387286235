package app.playback;

import androidx.media3.decoder.ffmpeg.FfmpegLibrary;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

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

    /**
     * The player screen (PlayerScreenKt.PlayerScreen) in a restart group that PlayerScreenContent
     * composes again with the same arguments.
     */
    public static void PlayerScreen(String url, String title, Map headers, String mediaType, String format, int tmdbId, int season, int episode, String progressKey, String channelId, Function0 onBack, Function4 onChannel, AuthState viewModel, b1.u_2 composer, int changed) {
        composer.b0(-1253106542);
        PlayerScreenKt.PlayerScreen(url, title, headers, mediaType, format, tmdbId, season, episode, progressKey, channelId, onBack, onChannel, viewModel, composer, changed, 0);
        b1.c2_2 recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.d = new PlayerScreenContent(url, title, headers, mediaType, format, tmdbId, season, episode, progressKey, channelId, onBack, onChannel, viewModel, changed);
        }
    }

    /** An icon button of the player's panels (PlayerUtils.iconButton), restarted by ComposeWrapper kind 0. */
    public static void ActionIcon(c2.f_2 icon, Function0 onClick, b1.u_2 composer, int changed) {
        PlayerUtils.iconButton(icon, onClick, composer, changed);
    }

    /**
     * An audio track's option row (ListItemContent kind 0): its label, selected or not, and its
     * click, drawn as OptionRows.OptionRow; the selected row's mark (the icon) is the check the
     * other lists show, the modifier is not drawn.
     */
    public static void TrackOptionRow(String label, c2.f_2 icon, boolean selected, p1.r_2 modifier, Function0 onClick, b1.u_2 composer, int changed, int defaults) {
        app.options.OptionRows.OptionRow(selected ? label + " \u2713" : label, selected, onClick, composer, changed);
    }
}
