// Stand-in for media3's HandlerWrapper (the player's internal thread handler): a is the handler that
// messages to the playback thread are obtained from. With no playback thread, they are dropped.
package t5;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class HandlerWrapper {
    public final Handler a = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
        }
    };
}
