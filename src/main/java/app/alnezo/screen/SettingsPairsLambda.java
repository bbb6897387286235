/*
 * Implements a three-argument Kotlin function with an a0.y_2 receiver, where argument order picks
 * the mode. Mode 0, from (entries, title, onSelect, state), hands a stored PlayerActionHandler
 * over all four values to SettingsHelper.column. Mode 1, from (entries, onSelect, title, state),
 * walks the entries itself. For each one it emits a y0.m_2.b, with ScreenContentLambda content and
 * a PairSelectAction click.
 */
package app.alnezo.screen;

import app.list.SettingsHelper;
import app.playback.PairSelectAction;
import app.playback.PlayerActionHandler;
import app.playback.ScreenContentLambda;

import b1.f1_2;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SettingsPairsLambda implements Function3 {
    public final int mode;
    /**
     * In mode 1 each element must be a Pair whose components are both Strings; otherwise the casts
     * in invoke throw ClassCastException.
     */
    public final List entries;
    public final Function1 onSelect;
    public final String title;
    public final f1_2 state;

    public SettingsPairsLambda(List entries, String title, Function1 function1, f1_2 mutableState) {
        this.mode = 0;
        this.entries = entries;
        this.title = title;
        this.onSelect = function1;
        this.state = mutableState;
    }

    public SettingsPairsLambda(List entries, Function1 function1, String title, f1_2 mutableState) {
        this.mode = 1;
        this.entries = entries;
        this.onSelect = function1;
        this.title = title;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        a0.y_2 $this$SettingsPairs = (a0.y_2) obj;
        switch (this.mode) {
            case 0:
                b1.u_2 $composer = (b1.u_2) obj2;
                int $dirty = ((Integer) obj3).intValue();
                $this$SettingsPairs.getClass();
                // Both modes test ($dirty & 17) != 16 and call V instead when S returns false.
                if ($composer.S(($dirty & 1) != 0 ? 1 : 0, ($dirty & 17) != 16)) {
                    // entries is checked with h, while title and onSelect are checked with f. A
                    // reported change, or the marker, builds a new PlayerActionHandler. state is
                    // not among the checked values, so a new state alone does not rebuild it.
                    boolean view$iv$iv = $composer.h(this.entries) | $composer.f(this.title) | $composer.f(this.onSelect);
                    Object value$iv$iv = $composer.P();
                    if (view$iv$iv || value$iv$iv == b1.p_2.a) {
                        value$iv$iv = new PlayerActionHandler(this.entries, this.title, this.onSelect, this.state);
                        $composer.j0(value$iv$iv);
                    }
                    SettingsHelper.column(null, null, null, null, null, null, false, null, (Function1) value$iv$iv, $composer, 0, 511);
                } else {
                    $composer.V();
                }
                return Unit.INSTANCE;
            default:
                b1.u_2 $composer2 = (b1.u_2) obj2;
                int $dirty2 = ((Integer) obj3).intValue();
                $this$SettingsPairs.getClass();
                if ($composer2.S(($dirty2 & 1) != 0 ? 1 : 0, ($dirty2 & 17) != 16)) {
                    for (Pair pair : (List<Pair>) this.entries) {
                        // component1 becomes the key used for selection and component2 the
                        // displayed value. ScreenContentLambda receives them in the order (value,
                        // key, title).
                        final String key = (String) pair.component1();
                        final String value = (String) pair.component2();
                        j1.p_2 content$iv$iv = j1.v_2.c(1666631618, new ScreenContentLambda(24, value, key, this.title), $composer2);
                        // The click action is rebuilt when onSelect or key reports a change, or
                        // the slot holds the marker. state is captured but not checked.
                        boolean view$iv$iv2 = $composer2.f(this.onSelect) | $composer2.f(key);
                        Object value$iv$iv2 = $composer2.P();
                        if (view$iv$iv2 || value$iv$iv2 == b1.p_2.a) {
                            value$iv$iv2 = new PairSelectAction(this.onSelect, key, this.state);
                            $composer2.j0(value$iv$iv2);
                        }
                        y0.m_2.b(content$iv$iv, (Function0) value$iv$iv2, null, false, null, null, $composer2, 6);
                    }
                } else {
                    $composer2.V();
                }
                return Unit.INSTANCE;
        }
    }
}
