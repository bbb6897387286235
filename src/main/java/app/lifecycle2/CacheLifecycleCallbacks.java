/*
 * Temporarily scales down the loader's memory cache and restores it when any activity starts.
 * `registerCallbacks` subscribes this object to activity lifecycle events and passes `cache.b` the
 * value of `cache.a.a` scaled by `trimFactor`. The next `onActivityStarted` calls
 * `unregisterCallbacks`, which unsubscribes and passes back the unscaled value. The loader is
 * reached through a weak reference in `cacheHolder.b`; once it has been cleared, both paths call
 * `cacheHolder.h()` and stop.
 */
package app.lifecycle2;

import app.jobs.r_2;
import app.jobs.s_2;
import app.jobs.x_2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.od_2;

import java.lang.ref.WeakReference;

public final class CacheLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Shared holder whose `b` field is a `WeakReference` to the loader.
     */
    public final od_2 cacheHolder;
    // Factor applied to the memory cache's max size until an activity is started again.
    public final double trimFactor;

    public CacheLifecycleCallbacks(od_2 cacheHolder, x_2 loader) {
        this.cacheHolder = cacheHolder;
        s_2 options = loader.a;
        aa.m_2 defaultKey = r_2.a;
        // The factor comes from the loader's options map under key `r_2.d`. When the key is
        // absent, it falls back to 1.0, which turns both register and unregister into no-ops.
        Object objGetOrDefault = options.b.n.a.get(r_2.d);
        if (objGetOrDefault == null) {
            objGetOrDefault = Double.valueOf(1.0d);
        }
        // A stored value that is not a `Number` throws `ClassCastException` here.
        this.trimFactor = ((Number) objGetOrDefault).doubleValue();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        // Starting any activity ends the trimmed state, whichever activity it is.
        unregisterCallbacks(activity);
    }

    public final void registerCallbacks(Context context) {
        // A factor of exactly 1.0 leaves the cache size unchanged, so nothing is registered.
        if (this.trimFactor != 1.0d) {
            Application appContext = (Application) context.getApplicationContext();
            appContext.registerActivityLifecycleCallbacks(this);
            x_2 loader = (x_2) ((WeakReference) this.cacheHolder.b).get();
            if (loader == null) {
                this.cacheHolder.h();
                return;
            }
            ja.c_2 cache = loader.c();
            if (cache != null) {
                long max;
                // `cache.a.a` is read under the cache's own `c` lock.
                synchronized (cache.c) {
                    max = cache.a.a;
                }
                // For example, 64_000_000 × 0.25 gives 16_000_000. Any fractional part of the
                // product is cut off by the cast to long.
                cache.b((long) (max * this.trimFactor));
            }
        }
    }

    public final void unregisterCallbacks(Context context) {
        if (this.trimFactor != 1.0d) {
            Application appContext = (Application) context.getApplicationContext();
            appContext.unregisterActivityLifecycleCallbacks(this);
            x_2 loader = (x_2) ((WeakReference) this.cacheHolder.b).get();
            if (loader == null) {
                this.cacheHolder.h();
                return;
            }
            ja.c_2 cache = loader.c();
            if (cache != null) {
                long max;
                synchronized (cache.c) {
                    max = cache.a.a;
                }
                // Passes the unscaled value back, undoing the scaling done in `registerCallbacks`.
                cache.b(max);
            }
        }
    }
}
