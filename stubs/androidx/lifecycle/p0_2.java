// Stand-in for lifecycle's createSavedStateHandle(CreationExtras) under its R8 name
// (androidx.lifecycle.p0_2.b): the saved values of a view model, as a map. Nothing is saved
// across a run here, so each handle starts empty.
package androidx.lifecycle;

import extras.Extras;

import java.util.LinkedHashMap;
import java.util.Map;

public final class p0_2 {
    private p0_2() {}

    public static Map<String, Object> b(Extras extras) {
        return new LinkedHashMap<>();
    }
}
