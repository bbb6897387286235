// Stand-in for Coil's FileDescriptorCounter state under the name CachePolicyImpl gives it
// (app.lifecycle2.ColorUtils): the process's open file descriptors, counted at most every 30 checks
// or 30 seconds, with room while fewer than 800 are open.
package app.lifecycle2;

import java.io.File;

public final class ColorUtils {
    public static final Object lock = new Object();
    public static final File cacheDir = new File("/proc/self/fd");
    public static int checkCount;
    public static long lastCheck;
    public static boolean hasRoom = true;
}
