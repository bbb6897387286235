/*
 * Adapts a callback taking two strings and a map to the nine-argument query function. It passes
 * "tv" as the type for kind 0 and "movie" for any other kind. The stored page goes boxed into the
 * sixth slot, with zeros in the seventh and eighth and an empty string last. The fifth slot is
 * always null.
 */
package app.playback2;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function9;

// kotlin.jvm.functions.Function3
public final class MediaTypeQueryLambda implements Function3 {
    public final Function9 query;
    public final int kind;
    public final int page;

    /**
     * The page parameter comes before kind, the reverse of the field assignment order.
     */
    public MediaTypeQueryLambda(Function9 function9, int i, int i2) {
        this.kind = i2;
        this.query = function9;
        this.page = i;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                String titleFilter = (String) obj;
                String genreFilter = (String) obj2;
                Map<String, Object> category = (Map) obj3;
                // The page is fixed at construction, so each call queries the same page whatever
                // filters arrive.
                this.query.invoke(titleFilter, genreFilter, category, "tv", null, Integer.valueOf(this.page), 0, 0, "");
                return Unit.INSTANCE;
            default:
                String titleFilter2 = (String) obj;
                String genreFilter2 = (String) obj2;
                Map<String, Object> category2 = (Map) obj3;
                this.query.invoke(titleFilter2, genreFilter2, category2, "movie", null, Integer.valueOf(this.page), 0, 0, "");
                return Unit.INSTANCE;
        }
    }
}
