package app.lifecycle2;

import android.os.SystemClock;

public final class CachePolicyImpl implements CachePolicy {
    // True only when both dimensions are larger than 100; an undefined dimension counts as unbounded.
    @Override
    public final boolean isCacheable(pa.h_2 size) {
        pa.c_2 width = size.a;
        // Exactly 100 is rejected: 100 by 400 is not cacheable, while 101 by 101 is.
        if ((width instanceof pa.a_2 ? ((pa.a_2) width).a : Integer.MAX_VALUE) <= 100) {
            return false;
        }
        pa.c_2 height = size.b;
        return (height instanceof pa.a_2 ? ((pa.a_2) height).a : Integer.MAX_VALUE) > 100;
    }

    // Re-counts the directory entries at most every 30 calls or 30 seconds.
    @Override
    public final boolean hasSpace() {
        boolean z;
        synchronized (ColorUtils.lock) {
            // The counter is post-incremented, so starting from 0 the 31st call rechecks.
            // uptimeMillis does not advance during deep sleep.
            if (ColorUtils.checkCount++ >= 30 || SystemClock.uptimeMillis() > ColorUtils.lastCheck + 30000) {
                ColorUtils.checkCount = 0;
                ColorUtils.lastCheck = SystemClock.uptimeMillis();
                String[] strArrList = ColorUtils.cacheDir.list();
                // An unlistable directory counts as empty. Fewer than 800 entries means there is
                // room.
                ColorUtils.hasRoom = (strArrList == null ? new String[0] : strArrList).length < 800;
            }
            z = ColorUtils.hasRoom;
        }
        return z;
    }
}
