/*
 * Stores the arguments for one of two composable calls and replays that call when invoked with a
 * composer. Kind 1 draws a TrackItem for a MusicTrack and its text, and kind 0 draws a
 * ClickableContainer around content. The fields first and second are typed Object and cast back in
 * invoke, so their runtime types must match the constructor that set kind.
 */
package app.alnezo.screen;

import com.app.mlounge.data.remote.model.MusicTrack;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import tracks.TrackItemsKt;

public final class DispatchLambda implements Function2 {
    public final int kind;
    public final int number;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Function0 action;

    public DispatchLambda(int number, MusicTrack first, String second, boolean flag, Function0 action, int changed) {
        kind = 1;
        this.number = number;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    p1.r_2 modifier = (p1.r_2) this.first;
                    Function2 content = (Function2) this.second;
                    b1.u_2 composer = (b1.u_2) composerArg;
                    ((Integer) changedArg).getClass();
                    // For a container, number serves as the change mask and is ORed with 1. For a
                    // track, number is passed to TrackItem as data and the mask is the constant 1.
                    int flags = b1.k_2.v(this.number | 1);
                    LoungeComponentsKt.ClickableContainer(action, modifier, flag, content, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    MusicTrack track = (MusicTrack) this.first;
                    String text = (String) this.second;
                    b1.u_2 composer = (b1.u_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = b1.k_2.v(1);
                    TrackItemsKt.TrackItem(this.number, track, text, flag, action, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Sets kind 0, the container case. Here the int parameter is stored as the change mask, not as
     * an index.
     */
    public DispatchLambda(Function0 action, p1.r_2 first, boolean flag, Function2 second, int number) {
        kind = 0;
        this.action = action;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.number = number;
    }
}
