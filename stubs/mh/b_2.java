package mh;

/**
 * Stand-in for Dagger's DoubleCheck under its obfuscated name: a provider that asks the wrapped one
 * once, on the first get(), and gives that same value on every later call (also Dagger's Lazy,
 * which WatchlistRepository receives typed).
 */
public final class b_2<T> implements d_2 {
    private static final Object UNSET = new Object();
    private volatile d_2 provider;
    private volatile Object instance = UNSET;

    private b_2(d_2 provider) {
        this.provider = provider;
    }

    /** DoubleCheck.provider: wraps a provider once; an already wrapped one is given back as is. */
    public static d_2 a(d_2 provider) {
        if (provider instanceof b_2) {
            return provider;
        }
        return new b_2(provider);
    }

    @Override
    public T get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = provider.get();
                    instance = result;
                    // The wrapped provider is dropped once its value is kept.
                    provider = null;
                }
            }
        }
        return (T) result;
    }
}
