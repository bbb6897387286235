/*
 * Draws a form column containing a title, one or two text fields with an optional masking toggle,
 * and an optional error line. It also wires key handling and focus between the fields and an
 * action target. Field values, focus flags, the reveal toggle and the error are all read from f1_2
 * holders supplied by the caller, and the handlers built here write back into those same holders.
 * Handlers are cached in composer slots and rebuilt only when the values they track change.
 */
package app.alnezo.screen;

import app.callbacks.f2_2;

import b1.f1_2;

import handlers.StateContentLambda;
import handlers.StateLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import labels.LabelContent;

import p2.q2_2;

import theme.ThemeKt;

import y0.b6_2;
import y0.p3_2;
import y0.p6_2;
import y0.q6_2;
import y0.w3_2;
import y0.x5_2;

public final class TextFieldLambda implements Function2 {
    public final String title;
    public final u1.x_2 firstFocus;
    public final q2_2 keyboard;
    public final boolean singleField;
    public final y.j firstInteraction;
    public final u1.x_2 secondFocus;
    public final y.j secondInteraction;
    /**
     * firstValue and secondValue each feed one field. error is shared by both value setters, and a
     * null error means no error line is drawn.
     */
    public final f1_2 firstValue;
    public final f1_2 firstFocused;
    public final f1_2 revealed;
    public final u1.x_2 actionFocus;
    public final f1_2 error;
    public final f1_2 secondValue;
    public final f1_2 secondFocused;

    public TextFieldLambda(String title, u1.x_2 firstFocus, q2_2 keyboard, boolean singleField, y.j firstInteraction,
            u1.x_2 secondFocus, y.j secondInteraction, f1_2 firstValue, f1_2 firstFocused, f1_2 revealed,
            u1.x_2 actionFocus, f1_2 error, f1_2 secondValue, f1_2 secondFocused, f1_2 unused) {
        this.title = title;
        this.firstFocus = firstFocus;
        this.keyboard = keyboard;
        this.singleField = singleField;
        this.firstInteraction = firstInteraction;
        this.secondFocus = secondFocus;
        this.secondInteraction = secondInteraction;
        this.firstValue = firstValue;
        this.firstFocused = firstFocused;
        this.revealed = revealed;
        this.actionFocus = actionFocus;
        this.error = error;
        this.secondValue = secondValue;
        this.secondFocused = secondFocused;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        b1.u_2 composer = (b1.u_2) composerArg;
        int changed = (Integer) changedArg;
        // If the composer's check on the change mask fails, the whole body is skipped and V is
        // called.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            p1.o_2 modifier = p1.o_2.b;
            p1.r_2 columnModifier = f2_2.f(modifier, 1.0F);
            a0.x_2 measurePolicy = a0.w_2.a(a0.i_2.g(12), p1.c_2.n, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            j1.t_2 locals = composer.l();
            p1.r_2 materialized = p1.a_2.c(composer, columnModifier);
            o2.j.t.getClass();
            o2.h_2 factory = o2.i_2.b;
            // This follows the same node order as the dialog column: d0, k or m0, the five
            // setters, and a closing p(true) at the very end of the body.
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.m0();
            }
            b1.k_2.r(composer, measurePolicy, o2.i_2.f);
            b1.k_2.r(composer, locals, o2.i_2.e);
            b1.k_2.l(composer, hashCode, o2.i_2.g);
            b1.k_2.o(composer, o2.i_2.h);
            b1.k_2.r(composer, materialized, o2.i_2.d);
            k3.k_2 alignment = new k3.k_2(3);
            b6_2.b(this.title, null, 0L, 0L, null, 0L, alignment, 0L, 0, false, 0, 0, null, composer, 0, 0, 261118);

            // First field; its content is hidden unless the reveal state is set.
            String value = (String) firstValue.getValue();
            boolean notFocused = !(Boolean) firstFocused.getValue();
            boolean isRevealed = (Boolean) revealed.getValue();
            e3.f0_2 plain = e3.e0_2.a;
            // If revealed is false, the text gets a new e3.s_2 transformation. If it is true, the
            // plain transformation is used.
            e3.f0_2 transformation = isRevealed ? plain : new e3.s_2();
            i0.p0_2 keyboardOptions = new i0.p0_2(8, 123);
            p3_2 defaults = p3_2.a;
            long accent = ThemeKt.getColors().accent;
            long outline = ThemeKt.getColors().outline;
            long cursor = ThemeKt.getColors().accent;
            x5_2 colors = p3_2.d(ThemeKt.getColors().textPrimary, ThemeKt.getColors().textPrimary, 0L, 0L, cursor, accent,
                    outline, 0L, 0L, composer, 2147477244);
            p1.r_2 fieldModifier = f2_2.f(modifier, 1.0F);
            p1.r_2 focusedModifier = u1.d_2.e(fieldModifier, firstFocus);
            // The key handler is rebuilt when keyboard or singleField changes, or when its slot is
            // empty. It is also given secondFocus, actionFocus and firstFocused.
            boolean keyboardChanged = composer.f(keyboard);
            boolean anyChanged = keyboardChanged | composer.g(singleField);
            Object keyHandler = composer.P();
            b1.g_2 empty = b1.p_2.a;
            if (anyChanged || keyHandler == empty) {
                keyHandler = new FirstFieldKeyHandler(keyboard, singleField, secondFocus, actionFocus, firstFocused);
                composer.j0(keyHandler);
            }
            p1.r_2 keyModifier = h2.c_2.e(focusedModifier, (Function1) keyHandler);
            Object focusHandler = composer.P();
            // The focus and value handlers are created only when their slots are empty. They
            // capture nothing but state holders.
            if (focusHandler == empty) {
                focusHandler = new StateLambda(firstFocused, 27);
                composer.j0(focusHandler);
            }
            p1.r_2 firstModifier = u1.d_2.j(keyModifier, (Function1) focusHandler);
            Object valueHandler = composer.P();
            if (valueHandler == empty) {
                // Both fields' setters receive the shared error holder. The first is built with
                // the int argument 2 and the second with 3.
                valueHandler = new FieldValueSetter(firstValue, error, 2);
                composer.j0(valueHandler);
            }
            Function1 onValueChange = (Function1) valueHandler;
            // The label and trailing icon are wrapped by j1.v_2.c under fixed keys. The icon is
            // given the revealed holder, and the label is given singleField.
            j1.p_2 label = j1.v_2.c(1326687280, new LabelContent(singleField, 3, (byte) 0), composer);
            j1.p_2 trailingIcon = j1.v_2.c(985855795, new StateContentLambda(revealed, 10), composer);
            w3_2.a(value, onValueChange, firstModifier, false, notFocused, null, label, null, null, trailingIcon, transformation,
                    keyboardOptions, null, true, 0, 0, firstInteraction, null, colors, composer, 806879280, 12779520, 6,
                    2964904);

            // Second field, only shown when more than one field is requested.
            if (!singleField) {
                // Each branch opens a group with its own key through a0 and closes it with
                // p(false). This keeps the slot layouts of one-field and two-field forms apart.
                composer.a0(-488593718);
                String secondText = (String) secondValue.getValue();
                boolean secondNotFocused = !(Boolean) secondFocused.getValue();
                // plain is reused here: when revealed is true it keeps the unmasked
                // transformation, otherwise it is replaced by a masked one. Both fields therefore
                // follow the same reveal holder.
                if (!(Boolean) revealed.getValue()) {
                    plain = new e3.s_2();
                }
                i0.p0_2 secondOptions = new i0.p0_2(8, 123);
                long secondAccent = ThemeKt.getColors().accent;
                long secondOutline = ThemeKt.getColors().outline;
                long secondCursor = ThemeKt.getColors().accent;
                x5_2 secondColors = p3_2.d(ThemeKt.getColors().textPrimary, ThemeKt.getColors().textPrimary, 0L, 0L,
                        secondCursor, secondAccent, secondOutline, 0L, 0L, composer, 2147477244);
                p1.r_2 secondFocusModifier = u1.d_2.e(f2_2.f(modifier, 1.0F), secondFocus);
                boolean secondKeyboardChanged = composer.f(keyboard);
                Object secondKeyHandler = composer.P();
                // The second key handler tracks only keyboard. It is given firstFocus, actionFocus
                // and secondFocused.
                if (secondKeyboardChanged || secondKeyHandler == empty) {
                    secondKeyHandler = new SecondFieldKeyHandler(keyboard, firstFocus, actionFocus, secondFocused);
                    composer.j0(secondKeyHandler);
                }
                p1.r_2 secondKeyModifier = h2.c_2.e(secondFocusModifier, (Function1) secondKeyHandler);
                Object secondFocusHandler = composer.P();
                if (secondFocusHandler == empty) {
                    secondFocusHandler = new StateLambda(secondFocused, 28);
                    composer.j0(secondFocusHandler);
                }
                p1.r_2 secondModifier = u1.d_2.j(secondKeyModifier, (Function1) secondFocusHandler);
                Object secondValueHandler = composer.P();
                if (secondValueHandler == empty) {
                    secondValueHandler = new FieldValueSetter(secondValue, error, 3);
                    composer.j0(secondValueHandler);
                }
                Function1 onSecondValueChange = (Function1) secondValueHandler;
                // The second field's label is the shared secondFieldLabel value from
                // LoungeComponentsKt and has no trailing icon.
                j1.p_2 secondLabel = LoungeComponentsKt.secondFieldLabel;
                w3_2.a(secondText, onSecondValueChange, secondModifier, false, secondNotFocused, null, secondLabel, null, null,
                        null, plain, secondOptions, null, true, 0, 0, secondInteraction, null, secondColors, composer, 1572912,
                        12779520, 6, 2965416);
                composer.p(false);
            } else {
                composer.a0(-484626152);
                composer.p(false);
            }

            // Error text below the fields.
            String errorText = (String) error.getValue();
            // A null error draws nothing but still opens and closes a group under its own key,
            // which mirrors the non-null branch.
            if (errorText == null) {
                composer.a0(-484597819);
                composer.p(false);
            } else {
                composer.a0(-484597818);
                b6_2.b(errorText, null, ThemeKt.getColors().error, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        ((p6_2) composer.j(q6_2.a)).l, composer, 0, 0, 131066);
                composer.p(false);
            }
            // An empty group follows, and then p(true) closes the column node opened at d0.
            composer.a0(-483478408);
            composer.p(false);
            composer.p(true);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
