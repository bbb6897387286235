// Stand-in for media3's DefaultLoadErrorHandlingPolicy under its obfuscated name cg.b_2: f(dataType)
// is how many times a failed load is retried, g(info) how long to wait before the next try
// (-9223372036854775807, "unset", means no retry). The stand-in retries the count it is given and
// asks for no wait of its own.
package cg;

public class b_2 {
    public final int a;

    public b_2(int minimumLoadableRetryCount) {
        this.a = minimumLoadableRetryCount;
    }

    public int f(int dataType) {
        return a;
    }

    public long g(c4.d_2 loadErrorInfo) {
        return -9223372036854775807L;
    }
}
