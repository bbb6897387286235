// Stand-in for Volley's VolleyLog under the name app.logging.ErrorLog: log writes a debug line.
package app.logging;

import android.util.Log;

public final class ErrorLog {
    private ErrorLog() {}

    public static void log(String message) {
        Log.d("Volley", message);
    }
}
