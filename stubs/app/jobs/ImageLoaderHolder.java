package app.jobs;

import android.content.Context;

import java.util.Map;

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
}
