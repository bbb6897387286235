// Stand-in for media3's WakeLockManager internals under the invented name o2.BooleanTrueContinuation
// (built as kind 22 of an R8-merged class): holds a partial wake lock, made on first use, and
// update(enabled, stayAwake) holds it only while both are true.
package o2;

import android.content.Context;
import android.os.PowerManager;

public final class BooleanTrueContinuation {
    public final int kind;
    public final Context context;
    public PowerManager.WakeLock wakeLock;

    public BooleanTrueContinuation(boolean unused, int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    public void update(boolean enabled, boolean stayAwake) {
        if (enabled && wakeLock == null) {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            if (powerManager == null) {
                return;
            }
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "ExoPlayer:WakeLockManager");
            wakeLock.setReferenceCounted(false);
        }
        if (wakeLock == null) {
            return;
        }
        if (enabled && stayAwake) {
            wakeLock.acquire();
        } else {
            wakeLock.release();
        }
    }
}
