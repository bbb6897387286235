package zh;

import android.util.Log;

/** Stand-in for the obfuscated logging facade (i = info line), with R8's outlined argument failure (a). */
public final class i_2 {
    private i_2() {}

    public static void i(String message) {
        Log.i("App", String.valueOf(message));
    }

    public static void a() {
        throw new IllegalArgumentException();
    }
}
