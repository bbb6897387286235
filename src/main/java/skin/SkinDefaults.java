package skin;

import app.di.LazyDefaultProvider;

import locals.DefaultedLocal;

public abstract class SkinDefaults {

    /**
     * When no skin is supplied, the default value comes from the LazyDefaultProvider built here.
     */
    public static final DefaultedLocal LOCAL_SKIN = new DefaultedLocal(new LazyDefaultProvider(28));

    /**
     * The same local under the name the settings grid reads it by.
     */
    public static final DefaultedLocal DEFAULT_TOKENS = LOCAL_SKIN;
}
