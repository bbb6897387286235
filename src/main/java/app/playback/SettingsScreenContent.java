/*
 * Lays out a full-size column whose first row shows the player_subtitles title beside a group of
 * icon buttons, including a menu whose open state is read from titleState. A y0.n_2.d call
 * follows, then one of two bodies: a single h4_2.a indicator when showAdvanced is set, or a padded
 * rd.g_2.b call fed by a PlayerActionHandler. The enabled flag decides whether the onRetry button
 * appears. Each layout node is opened by the same run of composer calls and closed by
 * composer.p(true), and each keyed group started with composer.a0 is closed by composer.p(false);
 * the method keeps these paired, innermost first.
 */
package app.playback;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import y0.b6_2;
import y0.h4_2;
import y0.p6_2;
import y0.q6_2;

public final class SettingsScreenContent implements Function3 {
    public final boolean showAdvanced;
    public final SubtitleTrack state;
    public final Function0 onBack;
    public final List items;
    public final Function1 onSelect;
    public final boolean enabled;
    public final Function0 onRetry;
    public final Function0 onHelp;
    public final b1.f1_2 titleState;
    public final List list;
    public final b1.f1_2 listState;

    public SettingsScreenContent(boolean showAdvanced, SubtitleTrack state, Function0 onBack, List items, Function1 onSelect, boolean enabled, Function0 onRetry, Function0 onHelp, b1.f1_2 titleState,
            List list, b1.f1_2 listState) {
        this.showAdvanced = showAdvanced;
        this.state = state;
        this.onBack = onBack;
        this.items = items;
        this.onSelect = onSelect;
        this.enabled = enabled;
        this.onRetry = onRetry;
        this.onHelp = onHelp;
        this.titleState = titleState;
        this.list = list;
        this.listState = listState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scope, Object o1, Object arg2) {
        b1.u_2 composer = (b1.u_2) o1;
        int changed = (Integer) arg2;
        // Mask 0x11 tests bits 0 and 4: changed 16 makes the second argument false and 17 makes it
        // true; when composer.S returns false the whole body is skipped and only composer.V runs.
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            a0.f0_2 fillMaxSize = a0.f2_2.c;
            a0.x_2 columnPolicy = a0.w_2.a(a0.i_2.c, p1.c_2.m, composer, 0);
            // Node-opening run reused below: a hash of composer.T, the locals from composer.l, the
            // modifier passed through p1.a_2.c, then composer.d0 and either k(constructor) or m0
            // depending on the composer.S field.
            int keyHash = Long.hashCode(composer.T);
            j1.t_2 locals = composer.l();
            p1.r_2 materialized = p1.a_2.c(composer, fillMaxSize);
            o2.j.t.getClass();
            o2.h_2 constructor = o2.i_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            // The setters taken from o2.i_2 here are reused by every nested node below, so each
            // node applies measure policy, locals, key hash and modifier in this same order.
            o2.g_2 setMeasurePolicy = o2.i_2.f;
            b1.k_2.r(composer, columnPolicy, setMeasurePolicy);
            o2.g_2 setLocals = o2.i_2.e;
            b1.k_2.r(composer, locals, setLocals);
            Integer keyHashValue = keyHash;
            o2.g_2 setKeyHash = o2.i_2.g;
            b1.k_2.l(composer, keyHashValue, setKeyHash);
            o2.d_2 applyKeyHash = o2.i_2.h;
            b1.k_2.o(composer, applyKeyHash);
            o2.g_2 setModifier = o2.i_2.d;
            b1.k_2.r(composer, materialized, setModifier);

            // header row: title on the left, actions on the right
            p1.o_2 modifierCompanion = p1.o_2.b;
            p1.r_2 headerModifier = a0.c_2.q(a0.f2_2.f(modifierCompanion, 1.0F), 16);
            a0.e_2 headerArrangement = a0.i_2.f;
            p1.i_2 verticalAlignment = p1.c_2.k;
            a0.b2_2 headerPolicy = a0.z1_2.a(headerArrangement, verticalAlignment, composer, 54);
            int headerKeyHash = Long.hashCode(composer.T);
            j1.t_2 headerLocals = composer.l();
            p1.r_2 headerMaterialized = p1.a_2.c(composer, headerModifier);
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            b1.k_2.r(composer, headerPolicy, setMeasurePolicy);
            b1.k_2.r(composer, headerLocals, setLocals);
            // Nested nodes pass the key hash, the composer twice and both key-hash setters to
            // r9.c_2.r instead of calling b1.k_2.l and b1.k_2.o directly as the outer node does.
            r9.c_2.r(headerKeyHash, composer, setKeyHash, composer, applyKeyHash);
            b1.k_2.r(composer, headerMaterialized, setModifier);
            // The title is styled with field g of what composer.j returns for q6_2.a and coloured
            // w1.u_2.d; that same colour is later combined with 0.1F by w1.u_2.c for the y0.n_2.d
            // call.
            String subtitles = u2.e_2.m(com.app.alnezo.R.string.player_subtitles, composer);
            z2.m0_2 textStyle = ((p6_2) composer.j(q6_2.a)).g;
            long textColor = w1.u_2.d;
            b6_2.b(subtitles, null, textColor, 0L, d3.k_2.x, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 1573248, 0, 131002);

            // This actions row stays open until the first of the two composer.p(true) calls after
            // the help button.
            a0.b2_2 actionsPolicy = a0.z1_2.a(a0.i_2.a, verticalAlignment, composer, 48);
            int actionsKeyHash = Long.hashCode(composer.T);
            j1.t_2 actionsLocals = composer.l();
            p1.r_2 actionsMaterialized = p1.a_2.c(composer, modifierCompanion);
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            b1.k_2.r(composer, actionsPolicy, setMeasurePolicy);
            b1.k_2.r(composer, actionsLocals, setLocals);
            r9.c_2.r(actionsKeyHash, composer, setKeyHash, composer, applyKeyHash);
            b1.k_2.r(composer, actionsMaterialized, setModifier);

            // The menu box keeps the menu icon button and the y0.m_2.a call in one node, closed by
            // the composer.p(true) right after y0.m_2.a.
            m2.v0 menuBoxPolicy = a0.r_2.d(p1.c_2.a, false);
            int menuBoxKeyHash = Long.hashCode(composer.T);
            j1.t_2 menuBoxLocals = composer.l();
            p1.r_2 menuBoxMaterialized = p1.a_2.c(composer, modifierCompanion);
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            b1.k_2.r(composer, menuBoxPolicy, setMeasurePolicy);
            b1.k_2.r(composer, menuBoxLocals, setLocals);
            r9.c_2.r(menuBoxKeyHash, composer, setKeyHash, composer, applyKeyHash);
            b1.k_2.r(composer, menuBoxMaterialized, setModifier);
            c2.f_2 menuIcon = xe.a_2.h();
            // The action from composer.P is kept unless it equals b1.p_2.a; only then is a type-0
            // MutableStateSetterAction over titleState built and handed to composer.j0. Nothing
            // here compares titleState, so a stored action is not rebuilt when a different
            // titleState arrives.
            Object openAction = composer.P();
            b1.f1_2 titleState = this.titleState;
            b1.g_2 empty = b1.p_2.a;
            if (openAction == empty) {
                openAction = new MutableStateSetterAction(titleState, 0);
                composer.j0(openAction);
            }
            PlayerUtils.iconButton(menuIcon, (Function0) openAction, composer, 48);
            // Read again on every call; a non-Boolean value would throw ClassCastException and
            // null would throw NullPointerException on unboxing.
            boolean expanded = (Boolean) titleState.getValue();
            // packed offset: x = 0, y = 4
            long offset = (long) Float.floatToRawIntBits(0) << 32 | Float.floatToRawIntBits(4) & 0xffffffffL;
            p1.r_2 menuModifier = u.n_2.f(modifierCompanion, skin.ThemeColors.getColors().surfaceVariant, w1.c0_2.b);
            Object dismissAction = composer.P();
            if (dismissAction == empty) {
                // Type 1 pairs with the type-0 action above and goes through the same b1.p_2.a
                // check before composer.j0.
                dismissAction = new MutableStateSetterAction(titleState, 1);
                composer.j0(dismissAction);
            }
            y0.m_2.a(expanded, (Function0) dismissAction, menuModifier, offset, null, null, null, 0L, 0.0F, 0.0F,
                    j1.v_2.c(-1369222122, new DetailScreenContent(this.list, this.listState, titleState, 1), composer), composer, 3120, 2032);
            composer.p(true);
            // Both branches start a group with its own key and close it with composer.p(false), so
            // the group count is the same whether or not the onRetry button is shown.
            if (this.enabled) {
                composer.a0(618458536);
                PlayerUtils.iconButton(u4.a0_2.f(), this.onRetry, composer, 0);
                composer.p(false);
            } else {
                composer.a0(618574817);
                composer.p(false);
            }
            PlayerUtils.iconButton(te.f_2.e(), this.onHelp, composer, 0);
            // These two closes end the actions row and then the header row, innermost first.
            composer.p(true);
            composer.p(true);
            y0.n_2.d(null, 0.0F, w1.u_2.c(0.1F, textColor), composer, 384, 3);
            // With showAdvanced set, the items, state and callbacks are not used at all; only a
            // full-size box holding h4_2.a in the accent colour is laid out.
            if (this.showAdvanced) {
                composer.a0(-1198767759);
                m2.v0 progressBoxPolicy = a0.r_2.d(p1.c_2.e, false);
                int progressKeyHash = Long.hashCode(composer.T);
                j1.t_2 progressLocals = composer.l();
                p1.r_2 progressMaterialized = p1.a_2.c(composer, fillMaxSize);
                composer.d0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.m0();
                }
                b1.k_2.r(composer, progressBoxPolicy, setMeasurePolicy);
                b1.k_2.r(composer, progressLocals, setLocals);
                r9.c_2.r(progressKeyHash, composer, setKeyHash, composer, applyKeyHash);
                b1.k_2.r(composer, progressMaterialized, setModifier);
                h4_2.a(null, skin.ThemeColors.getColors().accent, 0.0F, 0L, 0, 0.0F, composer, 0, 61);
                composer.p(true);
                composer.p(false);
            } else {
                composer.a0(-1198593012);
                float padding = 8;
                a0.t1_2 paddingValues = new a0.t1_2(padding, padding, padding, padding);
                SubtitleTrack state = this.state;
                // The non-short-circuit | makes every check run on each call; the list is checked
                // with composer.h and the other three values with composer.f.
                boolean changedArgs = composer.f(state);
                Function0 onBack = this.onBack;
                changedArgs = changedArgs | composer.f(onBack);
                List items = this.items;
                changedArgs = changedArgs | composer.h(items);
                Function1 onSelect = this.onSelect;
                changedArgs = changedArgs | composer.f(onSelect);
                Object content = composer.P();
                // A new type-0 PlayerActionHandler replaces the kept one when any of state,
                // onBack, items or onSelect is reported changed, or when composer.P returns
                // b1.p_2.a.
                if (changedArgs || content == empty) {
                    PlayerActionHandler handler = new PlayerActionHandler(0, items, state, onBack, onSelect);
                    composer.j0(handler);
                    content = handler;
                }
                rd.g_2.b(fillMaxSize, null, paddingValues, null, null, null, false, null, (Function1) content, composer, 390, 506);
                composer.p(false);
            }
            // Closes the outer column opened at the top, after whichever body branch ran.
            composer.p(true);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
