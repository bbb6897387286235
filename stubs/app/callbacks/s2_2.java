// Stand-in for an R8-merged pool of DisposableEffect results (app.callbacks.s2_2): the kind picks
// what dispose() undoes. Kind 16: the music player's listener is taken off the player it was added to.
package app.callbacks;

import b1.k0_2;

import b6.j0_2;

public final class s2_2 implements k0_2 {
    public final int kind;
    public final Object target;
    public final Object value;

    public s2_2(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 16:
                ((j0_2) this.target).m.b(this.value);
                break;
            case 4:
                // ListLambda case 1's listener is taken off the view's session.
                ((screen.ViewState) this.target).session.listeners.remove(this.value);
                break;
            default:
                break;
        }
    }
}
