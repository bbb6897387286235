/*
 * Builds the failure result for an image request by trying resolver functions from the request and
 * its config in order, keeping the first non-null image.
 */
package app.lifecycle2;

import kotlin.jvm.functions.Function1;

public abstract class FailureResolver {
    // Picks the image for a failed request; missing-data failures try their own fallbacks first.
    public static final oa.c_2 resolveFailure(oa.g_2 params, Throwable th) {
        aa.o_2 image;
        // Failures of type `oa.m_2` try `params.n`, `config.j`, `params.m` and `config.i`, in that
        // order.
        if (th instanceof oa.m_2) {
            Function1 primaryResolver = params.n;
            oa.e_2 config = params.t;
            image = (aa.o_2) primaryResolver.invoke(params);
            if (image == null) {
                image = (aa.o_2) config.j.invoke(params);
            }
            if (image == null) {
                image = (aa.o_2) params.m.invoke(params);
                if (image == null) {
                    image = (aa.o_2) config.i.invoke(params);
                }
            }
        } else {
            // Every other failure skips `n` and `j`, and tries only `params.m` and then
            // `config.i`.
            image = (aa.o_2) params.m.invoke(params);
            if (image == null) {
                image = (aa.o_2) params.t.i.invoke(params);
            }
        }
        // The image may still be null if every resolver returned null.
        return new oa.c_2(image, params, th);
    }
}
