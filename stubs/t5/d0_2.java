// Stand-in for media3's SystemHandlerWrapper.SystemMessage under its obfuscated name t5.d0_2: c()
// gives a message holder, a is the message, b() sends it.
package t5;

import android.os.Message;

public final class d0_2 {
    public Message a;

    public static d0_2 c() {
        return new d0_2();
    }

    public final void b() {
        Message message = a;
        a = null;
        message.sendToTarget();
    }
}
