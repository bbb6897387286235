/*
 * Keeps the AppGraph it is built with, plus a handler provider made by passing a new
 * HandlerProvider to mh.b_2.a.
 */
package app.di2;

public final class ComponentHolder implements jh.a_2, jh.e_2, lh.a_2 {
    public final ComponentHolder self;
    public final AppGraph config;
    public final mh.d_2 handlerProvider;

    public ComponentHolder(AppGraph config) {
        this.config = config;
        this.self = this;
        this.handlerProvider = mh.b_2.a(new HandlerProvider());
    }
}
