// Stand-in for an R8-merged Runnable pool under the invented name pf.ApiService, with the one kind the
// build runs: 8, media3 WakeLockManager's main-looper timeout, which releases the wake lock of the
// configuration (app.database.DbConfig kind 1) itself when the wake-lock looper has not yet done so.
package pf;

import app.database.DbConfig;

import java.util.concurrent.atomic.AtomicBoolean;

import o2.BooleanTrueContinuation;

public final class ApiService implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ApiService(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (((AtomicBoolean) second).compareAndSet(true, false)) {
            ((BooleanTrueContinuation) ((DbConfig) first).classDiscriminator).update(false, false);
        }
    }
}
