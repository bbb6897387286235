/*
 * Adapts one of two PreferenceStore calls into a one-argument Kotlin function: invoke casts its
 * argument to a_2 and passes it, with the stored target, to either the owner's cache or its
 * counter. It always returns Unit.
 */
package app.config3;

import c9.a_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.config3.p_2;

public final class Callback2 implements Function1 {

    public final int kind;
    public final PreferenceStore owner;
    public final p_2 target;

    public Callback2(PreferenceStore owner_, p_2 target_, int kind_) {
        kind = kind_;
        owner = owner_;
        target = target_;
    }

    @Override
    public final Object invoke(Object obj) {
        a_2 connection = (a_2) obj;
        // Only kind 0 goes to cache.N; every other kind goes to counter.c. A null argument throws
        // NullPointerException at getClass().
        switch (kind) {
            case 0:
                connection.getClass();
                owner.cache.N(connection, target);
                return Unit.INSTANCE;
            default:
                connection.getClass();
                owner.counter.c(connection, target);
                return Unit.INSTANCE;
        }
    }
}
