/*
 * Narrows a four-argument handler to three arguments. It inserts null as the handler's third
 * argument and moves the third incoming string to the fourth position. Both kind values make the
 * same call, so kind only picks which of two identical branches runs.
 */
package app.playback2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

// kotlin.jvm.functions.Function3
public final class ForwardLambda implements Function3 {
    public final Function4 handler;
    public final int kind;

    public ForwardLambda(int i, Function4 function4) {
        this.kind = i;
        this.handler = function4;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // All three arguments are cast to String, so a non-string value throws ClassCastException
        // before handler is reached.
        String str = (String) obj;
        switch (this.kind) {
            case 0:
                String titleFilter = str;
                String genreFilter = (String) obj2;
                String str2 = (String) obj3;
                this.handler.invoke(titleFilter, genreFilter, null, str2);
                return Unit.INSTANCE;
            default:
                String titleFilter2 = str;
                String genreFilter2 = (String) obj2;
                String str3 = (String) obj3;
                this.handler.invoke(titleFilter2, genreFilter2, null, str3);
                return Unit.INSTANCE;
        }
    }
}
