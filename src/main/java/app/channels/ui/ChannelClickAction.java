/*
 * Binds one channel to a one-argument callback, so calling this with no arguments passes that
 * channel on and returns Unit.
 */
package app.channels.ui;

import com.app.mlounge.data.remote.model.IptvChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChannelClickAction implements Function0 {
    public final int mode;
    public final Function1 onAction;
    public final IptvChannel channel;

    public ChannelClickAction(Function1 onAction, IptvChannel channel, int mode) {
        this.mode = mode;
        this.onAction = onAction;
        this.channel = channel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches make the same call. The mode only tells instances apart:
        // ChannelItemContent uses 0 for play and 1 for favourite.
        switch (this.mode) {
            case 0:
                this.onAction.invoke(this.channel);
                return Unit.INSTANCE;
            default:
                this.onAction.invoke(this.channel);
                return Unit.INSTANCE;
        }
    }
}
