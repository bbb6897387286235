package app.lifecycle2;

import kotlin.jvm.functions.Function1;

// Resolves no image for any request.
public final class NullResultHandler implements Function1 {
    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final NullResultHandler INSTANCE = new NullResultHandler();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object request) {
        return null;
    }
}
