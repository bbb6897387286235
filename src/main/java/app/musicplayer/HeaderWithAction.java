/*
 * Wraps a call to ApiService.header as a composable lambda holding the title, the action callback,
 * nested content and the CategoryViewModel. Both kind branches make the identical call. The change
 * bits passed on always come from b1.k_2.v(1), never from the caller's argument.
 */
package app.musicplayer;

import app.state.CategoryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HeaderWithAction implements Function2 {
    public final int kind;
    public final Function2 content;
    public final Function0 onAction;
    public final CategoryViewModel state;
    public final String title;

    public HeaderWithAction(String title, Function0 onAction, Function2 content, CategoryViewModel state, int i, int kind) {
        this.kind = kind;
        this.title = title;
        this.onAction = onAction;
        this.content = content;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                b1.u_2 composer = (b1.u_2) obj;
                ((Integer) obj2).getClass();
                int changed = b1.k_2.v(1);
                // content is forwarded without being invoked here, so header decides whether and
                // where it is drawn.
                ApiService.header(this.title, this.onAction, this.content, this.state, composer, changed);
                return Unit.INSTANCE;
            default:
                b1.u_2 composer2 = (b1.u_2) obj;
                ((Integer) obj2).getClass();
                int changed2 = b1.k_2.v(1);
                ApiService.header(this.title, this.onAction, this.content, this.state, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
