/*
 * Shared Holder constants wrapping the defaults 4, DecodeMode.DEFAULT, true and 1.0, created once
 * during class initialization.
 */
package app.jobs;

import app.decode.DecodeMode;

public abstract class DefaultValues {
    public static final Holder INT_DEFAULT = new Holder(Integer.valueOf(4));
    public static final Holder OBJECT_DEFAULT = new Holder(DecodeMode.DEFAULT);
    public static final Holder BOOL_DEFAULT = new Holder(Boolean.TRUE);
    public static final Holder DOUBLE_DEFAULT = new Holder(Double.valueOf(1.0));
}
