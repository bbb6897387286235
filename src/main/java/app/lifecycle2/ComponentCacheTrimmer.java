/*
 * Reacts to system memory callbacks by clearing, temporarily shrinking or halving the loader's
 * memory cache. Each callback locks the shared holder, reads the loader from its weak reference,
 * and calls `holder.h()` instead once that reference has been cleared. Trim levels from 20 up to
 * 39 are handed to the `CacheLifecycleCallbacks` stored in `holder.c`. That object scales the
 * cache down until an activity starts again.
 */
package app.lifecycle2;

import app.jobs.s_2;
import app.jobs.x_2;

import app.profile.helpers.h4_2;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import com.google.android.gms.internal.measurement.od_2;

import java.lang.ref.WeakReference;

import kotlin.Unit;

public final class ComponentCacheTrimmer implements ComponentCallbacks2 {
    public final od_2 cacheHolder;

    public ComponentCacheTrimmer(od_2 cacheHolder) {
        this.cacheHolder = cacheHolder;
    }

    @Override // android.content.ComponentCallbacks
    public final void onLowMemory() {
        // Treated as trim level 80, so it takes the branch that clears the cache entirely.
        onTrimMemory(80);
    }

    // Level 40 and up clears the cache, 20 and up shrinks it until an activity starts, 10 and up halves it.
    @Override // android.content.ComponentCallbacks2
    public final void onTrimMemory(int i) {
        od_2 holder = this.cacheHolder;
        // Locks the same holder as `onConfigurationChanged`, so the two callbacks never run their
        // bodies at the same time.
        synchronized (holder) {
            x_2 loader = (x_2) ((WeakReference) holder.b).get();
            if (loader != null) {
                s_2 state = loader.a;
                if (i >= 40) {
                    ja.c_2 cache = loader.c();
                    if (cache != null) {
                        cache.a();
                    }
                } else if (i >= 20) {
                    ((CacheLifecycleCallbacks) holder.c).registerCallbacks(state.a);
                } else if (i >= 10) {
                    ja.c_2 cache2 = loader.c();
                    if (cache2 != null) {
                        long size;
                        synchronized (cache2.c) {
                            // The current value is read from `cache2.a.c` under the cache's `c`
                            // lock.
                            size = ((h4_2) cache2.a.c).b();
                        }
                        // Integer division rounds down. For example, 30_000_001 becomes
                        // 15_000_000.
                        long max = size / 2;
                        synchronized (cache2.c) {
                            ((h4_2) cache2.a.c).d(max);
                            Unit unit = Unit.INSTANCE;
                        }
                    }
                }
            } else {
                // The loader is gone, so there is no cache to trim and the holder is told through
                // `h()`.
                holder.h();
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override // android.content.ComponentCallbacks
    public final void onConfigurationChanged(Configuration configuration) {
        od_2 holder = this.cacheHolder;
        synchronized (holder) {
            // A configuration change only checks whether the loader has been collected; the cache
            // is left alone.
            if (((x_2) ((WeakReference) holder.b).get()) == null) {
                holder.h();
            }
            Unit unit = Unit.INSTANCE;
        }
    }
}
