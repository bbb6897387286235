package app.net;

import android.content.Context;

/**
 * The app's log sink. appContext is the application context, set once when the application is
 * created, for code that has no Context of its own.
 */
public final class AppLogger {
    public static Context appContext;

    private AppLogger() {}
}
