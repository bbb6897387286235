// Stand-in for the obfuscated map holder that app.playback2.ConfigureAction wraps a Map in
// (m1.MapWrapper).
package m1;

import java.util.Map;

public final class MapWrapper {
    public final Map map;

    public MapWrapper(Map map) {
        this.map = map;
    }
}
