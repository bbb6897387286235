/*
 * Holds every argument of ColorUtils.PlayerScreen and forwards them all when invoked. The composer
 * it receives and b1.k_2.v(1) become the last two arguments, and the second invoke argument is
 * ignored.
 */
package app.playback;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class PlayerScreenContent implements Function2 {

    public final Function4 content;
    public final String cacheKey;
    public final Function0 onBack;
    public final int width;
    public final int height;
    public final int flags;
    public final String label;
    public final String subtitle;
    public final String url;
    public final String referer;
    public final Map headers;
    public final String userAgent;
    /**
     * Holds the authState constructor argument, despite the field name, and is passed in
     * PlayerScreen's slot for it.
     */
    public final AuthState modifier;

    /**
     * The trailing int parameter is never stored or read.
     */
    public PlayerScreenContent(String url, String referer, Map headers, String userAgent, String cacheKey, int width, int height, int flags, String label, String subtitle, Function0 onBack, Function4 content, AuthState authState, int unused) {
        this.url = url;
        this.referer = referer;
        this.headers = headers;
        this.userAgent = userAgent;
        this.cacheKey = cacheKey;
        this.width = width;
        this.height = height;
        this.flags = flags;
        this.label = label;
        this.subtitle = subtitle;
        this.onBack = onBack;
        this.content = content;
        this.modifier = authState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        b1.u_2 composer = (b1.u_2) obj;
        // Recomputed from the constant 1 on every call, independent of obj2.
        int updatedChanged = b1.k_2.v(1);
        Map map = this.headers;
        Function4 contentFunction = this.content;
        int i = this.flags;
        // Argument order matches the constructor's, minus the unused int.
        ColorUtils.PlayerScreen(this.url, this.referer, map, this.userAgent, this.cacheKey, this.width, this.height, i, this.label, this.subtitle, this.onBack, contentFunction, this.modifier, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
