// Stand-in for media3's HandlerWrapper under the invented name t5.ObjectFlowContinuation9: the handler
// and post(runnable) onto its looper.
package t5;

import android.os.Handler;

public final class ObjectFlowContinuation9 {
    public final Handler handler;

    public ObjectFlowContinuation9(Handler handler) {
        this.handler = handler;
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }
}
