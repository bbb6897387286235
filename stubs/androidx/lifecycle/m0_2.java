// Stand-in for lifecycle's SavedStateHandle under its R8 name (androidx.lifecycle.m0_2): a view
// model's saved values, as androidx.lifecycle.p0_2.b gives them. Nothing outlives a run here.
package androidx.lifecycle;

import java.util.Map;

public final class m0_2 {
    public final Map<String, Object> values;

    public m0_2(Map<String, Object> values) {
        this.values = values;
    }
}
