package callback;

import android.os.Handler;
import android.os.Message;

/**
 * Stand-in for the media3 main-thread handler callback that app/jobs/Holder registers: it handles
 * no message, so each one goes on to the handler's own handling.
 */
public final class MainThreadCallback implements Handler.Callback {
    public final Object owner;
    public final int kind;

    public MainThreadCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message message) {
        return false;
    }
}
