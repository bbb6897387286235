/*
 * Builds composable content chosen by the variant number. Variant 0 draws a card for a HiAnimeItem
 * whose tap runs the captured callback with that item. Variant 1 draws a button label that adds a
 * spinner and a loading string while the flag is set. Any other variant returns a clickable
 * modifier wired to a long-press listener. Each body caches its callback objects in the composer,
 * so they are rebuilt only when their inputs change.
 */
package app.functions;

import background.BackgroundKt;

import app.callbacks.LayoutKt;
import app.callbacks.LayoutScope;
import app.callbacks.SizeModifiers;

import com.app.mlounge.R;
import com.app.mlounge.data.remote.model.HiAnimeItem;

import gesture.BooleanContinuation;
import gesture.LongPressListener;
import gesture.ObjectContinuationC;

import icons.CompletedIcons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import material.ProgressIndicatorKt;
import material.Text;

import modifier.Modifier2;
import modifier.ModifierCompanion;

import painter.Painter;

import resources.StringResources;

import runtime.Composer;
import runtime.ComposerEmpty;

import app.alnezo.screen.ActionButton;

import skin.ThemeColors;

import strings.StringBuilderFactory;

/* Groups several three-argument composable lambdas; the variant selects which body runs. */
public final class ContentFunction3 implements Function3 {

    /**
     * Selects the branch in invoke: 0 and 1 pick the first two bodies, and any other value picks
     * the modifier body.
     */
    public final int variant;

    /**
     * Picks the 16:9 over the 2:3 card shape in variant 0 and the loading state in variant 1, and
     * is handed to the listener in the modifier variant.
     */
    public final boolean flag;

    /**
     * Holds a Function1 for variant 0, a String label for variant 1 and a Function0 otherwise; the
     * cast in invoke throws if the type does not match the variant.
     */
    public final Object captured;

    /**
     * Always builds the modifier variant (2), so the captured action must be a Function0.
     */
    public ContentFunction3(boolean flag, Function0 captured) {
        this.variant = 2;
        this.captured = captured;
        this.flag = flag;
    }

    public ContentFunction3(boolean z10, int i, Object obj) {
        this.variant = i;
        this.flag = z10;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean z11 = this.flag;
        switch (this.variant) {
            case 0:
                Function1 function1 = (Function1) this.captured;
                HiAnimeItem hiAnimeItem = (HiAnimeItem) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // When the caller left the item's change bits (mask 6) at zero, they are filled in
                // by comparing the item: 4 if it changed, 2 if not.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(hiAnimeItem) ? 4 : 2;
                }
                // The second argument is false only when the bits under mask 19 read 18, for
                // example the unchanged mark 2 plus bit 16. When the body does not run, the
                // composer skips to the group end.
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    String b7 = hiAnimeItem.getTitle();
                    String e10 = hiAnimeItem.getPosterUrl();
                    // A null poster URL is passed on as an empty string.
                    if (e10 == null) {
                        e10 = "";
                    }
                    String a10 = StringResources.stringResource(R.string.search_type_anime, composer);
                    // Width-to-height ratio: a true flag gives 16/9 (about 1.78), a false flag
                    // gives 2/3.
                    float f = z11 ? 16.0f / 9.0f : 0.6666667f;
                    Painter painterResource = CompletedIcons.painterResource(R.drawable.ic_menu_anime, composer, 0);
                    // True only when the item's slot reads 4, the mark for a changed item, so a
                    // new item or a new callback rebuilds the cached click action.
                    boolean z12 = (intValue & 14) == 4;
                    boolean changed = composer.changed(function1) | z12;
                    Object A = composer.rememberedValue();
                    // The action is also created on first composition, when the slot still holds
                    // the EMPTY sentinel.
                    if (changed || A == ComposerEmpty.EMPTY) {
                        A = new FlowEmitter(hiAnimeItem, function1, 0);
                        composer.updateRememberedValue(A);
                    }
                    ActionButton.show(b7, e10, (Function0) A, null, null, a10, null, null, painterResource, 0.0f, false, false, f, null, false, null, composer, 134217728, 0, 61144);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                String a11 = (String) this.captured;
                LayoutScope layoutScope = (LayoutScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    if (z11) {
                        // While loading, a spinner of height 18 and a gap of width 8 go in front
                        // of the label.
                        composer2.startReplaceGroup(1516335711);
                        long j = ThemeColors.getColors().selectedColor;
                        ModifierCompanion companion = ModifierCompanion.INSTANCE;
                        ProgressIndicatorKt.indicator(SizeModifiers.height(companion, 18), j, 2, 0L, 0, 0.0f, composer2, 390, 56);
                        LayoutKt.spacer(composer2, SizeModifiers.width(companion, 8));
                        composer2.endReplaceGroup(false);
                    } else {
                        // The empty group gives the not-loading branch a group of its own,
                        // matching the loading branch.
                        composer2.startReplaceGroup(1516552897);
                        composer2.endReplaceGroup(false);
                    }
                    // While loading, the captured label is replaced by the loading string;
                    // otherwise the captured string is shown as is.
                    if (z11) {
                        a11 = StringBuilderFactory.stringResource(composer2, -89625305, R.string.label_loading, composer2, false);
                    } else {
                        composer2.startReplaceGroup(-89623931);
                        composer2.endReplaceGroup(false);
                    }
                    Text.text(a11, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Function0 function0 = (Function0) this.captured;
                Modifier2 modifier2 = (Modifier2) obj;
                Composer composer3 = (Composer) obj2;
                ((Number) obj3).getClass();
                // The third argument is only cast and never read, and this branch returns a
                // Modifier2 instead of Unit. The replace group is closed before the modifier is
                // returned.
                composer3.startReplaceGroup(-196777734);
                // Reads the long value provided under ObjectContinuationC.KEY in the current
                // composition; it is one of the inputs that decide when the listener is rebuilt.
                long j10 = ((BooleanContinuation) composer3.consume(ObjectContinuationC.KEY)).value;
                boolean k9 = composer3.changedLong(j10) | composer3.changed(function0);
                // The listener is rebuilt when that long, the action or the flag changes, or on
                // first use.
                boolean l9 = k9 | composer3.changedBoolean(z11);
                Object A2 = composer3.rememberedValue();
                if (l9 || A2 == ComposerEmpty.EMPTY) {
                    A2 = new LongPressListener(j10, function0, z11);
                    composer3.updateRememberedValue(A2);
                }
                // The cached listener becomes the click handler of the incoming modifier, and the
                // resulting modifier is the return value.
                Modifier2 clickable = BackgroundKt.clickable(modifier2, (Function1) A2);
                composer3.endReplaceGroup(false);
                return clickable;
        }
    }
}
