package androidx.media3.ui;

import android.content.Context;
import android.view.View;

import player.CaptionStyle;

/**
 * Stand-in for media3's SubtitleView: the caption style it is given, and its text size in the
 * obfuscated fields the Java files set (e textSizeType, i textSize); c() is updateOutput. Nothing
 * is drawn.
 */
public class SubtitleView extends View {
    public CaptionStyle style;
    public int e;
    public float i;

    public SubtitleView(Context context) {
        super(context);
    }

    public void setStyle(CaptionStyle style) {
        this.style = style;
    }

    public void c() {
    }
}
