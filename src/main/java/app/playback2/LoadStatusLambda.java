/*
 * Handles a five-argument callback in one of two modes, fixed by the constructor used: the query
 * constructor sets kind 0 and the Context constructor sets kind 1. The context field holds either
 * the nine-argument query function or an Android Context. The preference field is read as a
 * Boolean in kind 0 and as a String in kind 1, so each branch casts the stored values to match its
 * mode. Both modes use claimed so that only one navigation or launch starts until it is reset.
 */
package app.playback2;

import android.content.Context;

import b1.f1_2;
import b1.i3_2;

import g8.b0_2;
import g8.m_2;

import app.navigation2.FilterQuery;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function9;
import kotlin.text.StringsKt;

// kotlin.jvm.functions.Function5
public final class LoadStatusLambda implements Function5 {
    public final b0_2 callback;
    public final f1_2 claimed;
    /**
     * Typed as Object because it stores a Context or a Function9, depending on kind.
     */
    public final Object context;
    public final int kind;
    public final i3_2 preference;

    public LoadStatusLambda(Context context, b0_2 navigator, f1_2 mutableState, f1_2 state) {
        this.kind = 1;
        this.context = context;
        this.callback = navigator;
        this.claimed = mutableState;
        this.preference = state;
    }

    @Override // kotlin.jvm.functions.Function5
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        switch (this.kind) {
            case 0:
                Function9 query = (Function9) this.context;
                String opId = (String) obj;
                String input = (String) obj2;
                String tab = (String) obj3;
                int intValue = ((Integer) obj4).intValue();
                int intValue2 = ((Integer) obj5).intValue();
                // When the preference is true the query runs directly, and claimed is neither
                // checked nor set.
                if (((Boolean) this.preference.getValue()).booleanValue()) {
                    // A non-numeric input such as "abc" gives null, so the sixth slot gets 0; "12"
                    // gives 12.
                    Integer intOrNull = StringsKt.toIntOrNull(input);
                    // The two ints are boxed into the seventh and eighth slots, and empty strings
                    // fill the first and last slots.
                    query.invoke("", tab, null, "tv", null, intOrNull != null ? intOrNull.intValue() : 0, Integer.valueOf(intValue), Integer.valueOf(intValue2), "");
                } else if (!StringFlowContinuation.b(this.claimed)) {
                    this.claimed.setValue(true);
                    // The trailing 32 is passed to buildQuery as it stands.
                    m_2.b(this.callback, FilterQuery.buildQuery(FilterQuery.PlayUrlBuilder, opId, input, tab, intValue, intValue2, 32));
                }
                return Unit.INSTANCE;
            default:
                // In this mode the third argument is a map and the fourth and fifth are strings.
                String opId2 = (String) obj;
                String input2 = (String) obj2;
                Map<String, ? extends Object> category = (Map) obj3;
                String audio = (String) obj4;
                String str2 = (String) obj5;
                if (!StringFlowContinuation.b(this.claimed)) {
                    this.claimed.setValue(true);
                    try {
                        String str3 = (String) this.preference.getValue();
                        // A null or blank preference string takes the else branch.
                        if (str3 != null && !StringsKt.isBlank(str3)) {
                            StringFlowContinuation.e((Context) this.context, opId2, input2, category, str3, 0L);
                            // claimed is reset as soon as e returns so another call can start; in
                            // the else branch it stays set.
                            this.claimed.setValue(false);
                        } else {
                            // A null fifth argument is replaced by an empty string, and 512 is
                            // passed through unchanged.
                            StringFlowContinuation.g(this.callback, opId2, input2, category, "live", audio, 0, 0, 0, null, str2 != null ? str2 : "", 512);
                        }
                    } catch (Exception e) {
                        this.claimed.setValue(false);
                    }
                }
                return Unit.INSTANCE;
        }
    }

    public LoadStatusLambda(Function9 query, b0_2 navigator, i3_2 state, f1_2 mutableState) {
        this.kind = 0;
        this.context = query;
        this.callback = navigator;
        this.preference = state;
        this.claimed = mutableState;
    }
}
