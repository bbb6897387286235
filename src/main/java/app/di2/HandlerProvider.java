/*
 * Supplies a new ih.h_2 on every get() call, never a cached instance.
 */
package app.di2;

public final class HandlerProvider implements mh.d_2 {

    @Override
    public final Object get() {
        return new ih.h_2();
    }
}
