/*
 * Builds an ImageLoaderHolder with LoaderBuilder after it stores Unit under the Defaults.unitValue
 * key in the builder's registry map.
 */
package app.jobs;

import android.content.Context;

import java.util.Map;

import kotlin.Unit;

import loader.LoaderBuilder;

public final class DefaultServiceFactory implements ServiceFactory {

    @Override
    public final ImageLoaderHolder create(Context context) {
        LoaderBuilder builder = new LoaderBuilder(context, 1);
        // The cast assumes builder.registry is a Registry; any other type throws
        // ClassCastException.
        Registry registry = (Registry) builder.registry;
        Holder key = Defaults.unitValue;
        Unit unit = Unit.INSTANCE;
        Map entries = registry.entries;
        // Unit.INSTANCE is non-null, so the key is put, not removed.
        if (unit != null) {
            entries.put(key, unit);
        } else {
            entries.remove(key);
        }
        return builder.build();
    }
}
