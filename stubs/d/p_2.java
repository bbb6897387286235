// Stand-in for androidx.activity's ActivityResultLauncher under its obfuscated name (d.p_2): the
// real launcher, with a() for launch(input).
package d;

import androidx.activity.result.ActivityResultLauncher;

public abstract class p_2<I> extends ActivityResultLauncher<I> {
    public final void a(I input) {
        launch(input);
    }
}
