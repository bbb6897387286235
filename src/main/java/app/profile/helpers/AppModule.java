package app.profile.helpers;

import android.content.Context;

/** The application context that the graph's bindings are built from. */
public final class AppModule {
    public final Context context;

    public AppModule(Context context) {
        this.context = context;
    }
}
