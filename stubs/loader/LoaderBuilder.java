package loader;

import android.content.Context;

import app.jobs.ImageLoaderHolder;
import app.jobs.Registry;

/**
 * Stand-in for Coil's ImageLoader.Builder under the name DefaultServiceFactory builds: the extras
 * registry the caller fills, and build() giving the loader over the application context.
 */
public final class LoaderBuilder {
    public final Context context;
    public final Object registry = new Registry();

    public LoaderBuilder(Context context, int kind) {
        this.context = context.getApplicationContext();
    }

    public ImageLoaderHolder build() {
        return new ImageLoaderHolder(this.context, ((Registry) this.registry).entries);
    }
}
