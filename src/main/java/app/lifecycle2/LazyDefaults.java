/*
 * Holds two lazily computed values, each built on first access by its own `ProfileSummary`
 * function.
 */
package app.lifecycle2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import app.transaction.ProfileSummary;

public abstract class LazyDefaults {
    public static final Lazy first;
    public static final Lazy second;

    static {
        first = LazyKt.lazy((Function0) new ProfileSummary(4));
        second = LazyKt.lazy((Function0) new ProfileSummary(5));
    }
}
