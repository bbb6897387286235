package player;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.media3.ui.SubtitleView;

/** Stand-in for media3's PlayerView under the invented name player.SubtitleHost: a frame holding its subtitle view. */
public class SubtitleHost extends FrameLayout {
    private final SubtitleView subtitleView;

    public SubtitleHost(Context context) {
        super(context);
        subtitleView = new SubtitleView(context);
        addView(subtitleView);
    }

    public SubtitleView getSubtitleView() {
        return subtitleView;
    }
}
