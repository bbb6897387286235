// Stand-in for media3's Clock under the invented name t5.ObjectFlowContinuation8: createHandler gives a
// handler on the looper (t5.ObjectFlowContinuation9, media3's HandlerWrapper).
package t5;

import android.os.Handler;
import android.os.Looper;

public class ObjectFlowContinuation8 {
    public ObjectFlowContinuation9 createHandler(Looper looper, Handler.Callback callback) {
        return new ObjectFlowContinuation9(new Handler(looper, callback));
    }
}
