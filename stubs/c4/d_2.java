// Stand-in for media3's LoadErrorHandlingPolicy.LoadErrorInfo under its obfuscated name c4.d_2:
// c is how many times this load has failed, e the error of the last try.
package c4;

import java.io.IOException;

public final class d_2 {
    public final int c;
    public final IOException e;

    public d_2(IOException error, int errorCount) {
        this.e = error;
        this.c = errorCount;
    }
}
