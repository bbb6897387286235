/*
 * Lazily provides one process-wide ImageLoaderHolder kept in an AtomicReference. The reference
 * starts null and may instead hold a ServiceFactory. get returns a stored holder directly.
 * Otherwise it builds one from the stored factory, else from the application context if that is a
 * ServiceFactory, else from Defaults.factory, and publishes the result with compareAndSet.
 */
package app.jobs;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ServiceLocator {

    /**
     * Holds null, a ServiceFactory, or the created holder. Once get stores a holder, the shown
     * code never replaces it.
     */
    public static final AtomicReference cache = new AtomicReference(null);

    public static final ImageLoaderHolder get(Context context) {
        AtomicReference atomicReference = cache;
        Object value = atomicReference.get();
        ImageLoaderHolder loader = value instanceof ImageLoaderHolder ? (ImageLoaderHolder) value : null;
        if (loader != null) {
            return loader;
        }

        // The reference holds either the instance or a factory for it; the created instance is published atomically.
        ImageLoaderHolder created = null;
        while (true) {
            loader = null;
            value = atomicReference.get();
            ImageLoaderHolder candidate = value instanceof ImageLoaderHolder ? (ImageLoaderHolder) value : null;
            if (candidate != null) {
                loader = candidate;
            } else {
                if (created == null) {
                    // Factories always receive the application-level context rather than the
                    // caller's context, because the result is shared process-wide.
                    Context applicationContext = context.getApplicationContext();
                    ServiceFactory explicitFactory = value instanceof ServiceFactory ? (ServiceFactory) value : null;
                    if (explicitFactory != null) {
                        loader = explicitFactory.create(applicationContext);
                    } else {
                        ServiceFactory contextFactory = applicationContext instanceof ServiceFactory ? (ServiceFactory) applicationContext : null;
                        if (contextFactory != null) {
                            loader = contextFactory.create(applicationContext);
                        } else {
                            loader = Defaults.factory.create(applicationContext);
                        }
                    }
                    created = loader;
                }
                loader = created;
            }
            while (true) {
                if (atomicReference.compareAndSet(value, loader)) {
                    return loader;
                }
                // The inner loop exits only when the reference has moved. The outer loop then
                // re-reads it; if another thread stored a holder, that holder is returned and this
                // call's created one is dropped.
                if (atomicReference.get() != value) {
                    break;
                }
            }
        }
    }
}
