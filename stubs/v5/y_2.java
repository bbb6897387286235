// Stand-in for media3's HttpDataSource.InvalidResponseCodeException under its obfuscated name
// v5.y_2: a load refused with HTTP status e.
package v5;

import java.io.IOException;

public final class y_2 extends IOException {
    public final int e;

    public y_2(int responseCode, String message) {
        super(message);
        this.e = responseCode;
    }
}
