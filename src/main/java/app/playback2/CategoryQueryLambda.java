/*
 * Adapts a callback taking two strings and a map to the nine-argument query function, filling the
 * other slots with fixed values. The kind set at construction picks the type string in the fourth
 * slot. The extra string is passed unchanged as the last argument.
 */
package app.playback2;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function9;

// kotlin.jvm.functions.Function3
public final class CategoryQueryLambda implements Function3 {
    public final String extra;
    public final Function9 query;
    public final int kind;

    /**
     * Parameter order differs from field order: the query comes first, then extra, then kind.
     */
    public CategoryQueryLambda(Function9 function9, String str, int i) {
        this.kind = i;
        this.query = function9;
        this.extra = str;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Kind 0 sends "anime"; any other kind value takes the default branch and sends "adult".
        switch (this.kind) {
            case 0:
                String titleFilter = (String) obj;
                String genreFilter = (String) obj2;
                Map<String, Object> category = (Map) obj3;
                // The fifth slot is null, the sixth to eighth are zero, and extra fills the ninth.
                this.query.invoke(titleFilter, genreFilter, category, "anime", null, 0, 0, 0, this.extra);
                return Unit.INSTANCE;
            default:
                String titleFilter2 = (String) obj;
                String genreFilter2 = (String) obj2;
                Map<String, Object> category2 = (Map) obj3;
                this.query.invoke(titleFilter2, genreFilter2, category2, "adult", null, 0, 0, 0, this.extra);
                return Unit.INSTANCE;
        }
    }
}
