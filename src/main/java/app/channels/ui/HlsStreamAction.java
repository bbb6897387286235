/*
 * Adapts a five-argument stream callback to four arguments by inserting the fixed string "hls" as
 * the fourth argument, between the map and the last string.
 */
package app.channels.ui;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

public final class HlsStreamAction implements Function4 {
    public final int mode;
    public final Function5 onStream;

    public HlsStreamAction(Function5 onStream, int mode) {
        this.mode = mode;
        this.onStream = onStream;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        switch (this.mode) {
            // Each argument is cast to String or Map and then null-checked with getClass, so a
            // null or wrongly typed argument throws before onStream runs. The two branches are
            // identical, and Unit is returned whatever onStream gives back.
            case 0: {
                String str = (String) first;
                String str2 = (String) second;
                Map map = (Map) third;
                String str3 = (String) fourth;
                str.getClass();
                str2.getClass();
                map.getClass();
                str3.getClass();
                this.onStream.invoke(str, str2, map, "hls", str3);
                return Unit.INSTANCE;
            }
            default: {
                String str = (String) first;
                String str2 = (String) second;
                Map map = (Map) third;
                String str3 = (String) fourth;
                str.getClass();
                str2.getClass();
                map.getClass();
                str3.getClass();
                this.onStream.invoke(str, str2, map, "hls", str3);
                return Unit.INSTANCE;
            }
        }
    }
}
