package app.functions;

import com.app.mlounge.data.remote.model.EpornerVideo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * An adult video card's click (ListItemContent kinds 2 and 3): passes the video to onClick, as the
 * adult grid's own cards do (app.ui.detail2.ColorUtils).
 */
public final class VideoClickAction implements Function0 {
    public final Function1 onClick;
    public final EpornerVideo video;
    public final int variant;

    public VideoClickAction(Function1 onClick, EpornerVideo video, int variant) {
        this.onClick = onClick;
        this.video = video;
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onClick.invoke(this.video);
        return Unit.INSTANCE;
    }
}
