/*
 * Shared fallback factory for ServiceLocator, plus a Holder key that wraps Unit.
 */
package app.jobs;

import kotlin.Unit;

public abstract class Defaults {

    public static final DefaultServiceFactory factory = new DefaultServiceFactory();

    public static final Holder unitValue = new Holder(Unit.INSTANCE);
}
