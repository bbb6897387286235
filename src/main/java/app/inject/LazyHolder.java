package app.inject;

import app.supply.Supplier2;

/**
 * Holds the application's component: the factory runs on the first get(), under a lock, and every
 * later call gives the same component.
 */
public final class LazyHolder implements Supplier2 {
    public final Supplier2 factory;
    public volatile Object component;
    public final Object lock = new Object();

    public LazyHolder(Supplier2 factory) {
        this.factory = factory;
    }

    @Override
    public final Object get() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = factory.get();
                }
            }
        }
        return component;
    }
}
