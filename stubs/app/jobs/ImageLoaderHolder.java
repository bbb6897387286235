package app.jobs;

import android.content.Context;

import java.util.Map;

import app.di.LazyDefaultProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Stand-in for Coil's ImageLoader under the name the app/jobs singleton code gives it: the loader
 * built once per process (ServiceLocator), holding the application context and the extras its
 * builder was given. It loads no image.
 */
public final class ImageLoaderHolder {
    public final Context context;
    public final Map extras;

    public ImageLoaderHolder(Context context, Map extras) {
        this.context = context;
        this.extras = extras;
    }

    // The caches that the settings screen's "clear cache" empties (app.settings.CacheActions), under
    // the names it reads: diskCache is the memory cache, which holds nothing since no image is
    // loaded, and cache.memoryCache opens the disk cache (LazyDefaultProvider kind 19) on first use.
    public final MemoryCache diskCache = new MemoryCache();
    public final Caches cache = new Caches();

    public static final class MemoryCache {
        public final Map entries = new java.util.LinkedHashMap();

        public final void clear() {
            entries.clear();
        }
    }

    public static final class Caches {
        public final Lazy memoryCache = LazyKt.lazy(new LazyDefaultProvider(19));
    }
}
