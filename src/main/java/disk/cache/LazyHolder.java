/*
 * Holds one value, created by LazyDefaultProvider(19) on first access.
 */
package disk.cache;

import app.di.LazyDefaultProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyHolder {
    public static final Lazy lazyValue = LazyKt.lazy(new LazyDefaultProvider(19));
}
