// Stand-in for media3's PlaybackException under its obfuscated name q5.i0_2; a is the error code.
package q5;

import androidx.media3.common.PlaybackException;

public class i0_2 extends PlaybackException {
    public final int a;

    public i0_2(String message, Throwable cause, int errorCode) {
        super(message, cause, errorCode);
        this.a = errorCode;
    }
}
