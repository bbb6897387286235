// Stand-in for androidx.activity's ActivityResult under its obfuscated name (g.a_2): the result code
// and data of an activity started for a result.
package g;

import android.content.Intent;

public final class a_2 {
    private final int resultCode;
    private final Intent data;

    public a_2(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getData() {
        return data;
    }
}
