package zh;

import android.util.Log;

/** Stand-in for the obfuscated logging facade (i = info line). */
public final class i_2 {
    private i_2() {}

    public static void i(String message) {
        Log.i("App", String.valueOf(message));
    }
}
