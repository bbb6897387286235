package app.net;

import android.content.Context;
import android.util.Log;

/**
 * The app's log sink: every line goes to the Android log under its tag and level ("V", "D", "I",
 * "W", "E"). appContext and context are the application context, set once when the application is
 * created, for code that has no Context of its own.
 */
public final class AppLogger {
    public static Context appContext;
    public static Context context;
    private static final CrashReporter REPORTER = new CrashReporter();

    private AppLogger() {}

    public static void init(Context application) {
        appContext = application;
        context = application;
    }

    public static void log(String level, String tag, String message) {
        int priority;
        switch (level) {
            case "V": priority = Log.VERBOSE; break;
            case "I": priority = Log.INFO; break;
            case "W": priority = Log.WARN; break;
            case "E": priority = Log.ERROR; break;
            default: priority = Log.DEBUG; break;
        }
        Log.println(priority, tag, String.valueOf(message));
    }

    public static void append(String level, String tag, String message) { log(level, tag, message); }

    public static void write(String level, String tag, String message) { log(level, tag, message); }

    /** The message is prefix followed by name. */
    public static void logWithTag(String prefix, String name, String level, String tag) {
        log(level, tag, prefix + name);
    }

    public static void d(String tag, String message) { log("D", tag, message); }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, String.valueOf(message), error);
    }

    public static void e(String tag, String message, Throwable error) { error(tag, message, error); }

    public static void c(String tag, String message, Throwable error) { error(tag, message, error); }

    public static void logError(String tag, String message, Throwable error) { error(tag, message, error); }

    /** Breadcrumbs, events and keys describe what led up to a crash; here they go to the log. */
    public static void breadcrumb(String message) { log("I", "Breadcrumb", message); }

    public static void event(String tag, String name) { log("I", tag, "event " + name); }

    public static void setKey(String key, Object value) { log("I", "CrashKey", key + "=" + value); }

    /** Cuts url to at most max characters, marking a cut with "…". */
    public static String truncateUrl(int max, String url) {
        if (url == null || url.length() <= max) return url;
        return url.substring(0, Math.max(0, max - 1)) + "…";
    }

    public static CrashReporter crashReporter() { return REPORTER; }

    /** Records non-fatal failures; a crash-reporting service stands behind it in the full app. */
    public static final class CrashReporter {
        public void a(Throwable error) {
            Log.e("CrashReporter", "non-fatal", error);
        }
    }
}
