// Stand-in for media3 WakeLockManager's queued update under the invented name t5.BooleanFlowContinuation2:
// on the wake-lock looper, updates the wake lock that the configuration (app.database.DbConfig kind 1) holds.
package t5;

import app.database.DbConfig;

import o2.BooleanTrueContinuation;

public final class BooleanFlowContinuation2 implements Runnable {
    public final DbConfig config;
    public final boolean enabled;
    public final boolean stayAwake;

    public BooleanFlowContinuation2(DbConfig config, boolean enabled, boolean stayAwake) {
        this.config = config;
        this.enabled = enabled;
        this.stayAwake = stayAwake;
    }

    @Override
    public void run() {
        ((BooleanTrueContinuation) config.classDiscriminator).update(enabled, stayAwake);
    }
}
