/*
 * A no-argument callback whose kind sets its result: kind 0 returns Unit, and any other kind
 * returns a new s0_2 on each call.
 */
package app.musicplayer;

import androidx.lifecycle.s0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyOrNewFactory implements Function0 {
    public final int kind;

    public EmptyOrNewFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                return new s0_2();
        }
    }
}
