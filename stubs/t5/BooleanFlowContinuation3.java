// Stand-in for media3 WakeLockManager's queued release under the invented name t5.BooleanFlowContinuation3:
// updates the wake lock unless the main-looper timeout (pf.ApiService kind 8) has already taken the
// shared flag and done it.
package t5;

import app.database.DbConfig;

import java.util.concurrent.atomic.AtomicBoolean;

import o2.BooleanTrueContinuation;

public final class BooleanFlowContinuation3 implements Runnable {
    public final DbConfig config;
    public final AtomicBoolean pending;
    public final boolean enabled;
    public final boolean stayAwake;

    public BooleanFlowContinuation3(DbConfig config, AtomicBoolean pending, boolean enabled, boolean stayAwake) {
        this.config = config;
        this.pending = pending;
        this.enabled = enabled;
        this.stayAwake = stayAwake;
    }

    @Override
    public void run() {
        if (pending.compareAndSet(true, false)) {
            ((BooleanTrueContinuation) config.classDiscriminator).update(enabled, stayAwake);
        }
    }
}
