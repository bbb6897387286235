/*
 * Draws one channel tile in a layout scope. The tile is a full-width column whose height is the
 * first constructor value, and it holds either an async-loaded image or a live-TV icon, then a
 * spacer, the label and the description. A remembered counter picks which string serves as the
 * image source. It is replaced whenever the title or subtitle changes, and the same counter goes
 * to the image-load callback. The column node is emitted in the runtime's fixed order: start the
 * node, create or reuse it, apply the setters, emit the children, then end the group.
 */
package app.alnezo.screen;

import android.content.Context;
import android.content.res.Resources;

import app.brush.TextSpec;
import app.callbacks.Arrangements;
import app.callbacks.BoxKt;
import app.callbacks.LayoutKt;
import app.callbacks.LayoutScope2;
import app.callbacks.MeasurePolicy;
import app.callbacks.SizeModifiers;
import app.callbacks.VerticalArrangement;
import app.painter.AsyncImageKt;

import compat.ThreadLocals;
import composition.CompositionContext;
import draw.BackgroundKt;
import graphics.BrushDefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import lambdas.ImageLoadCallback;
import layout.AlignmentHolder;
import material.IconKt;
import modifier.Alignments;
import material.LocalTypography;
import material.Text;
import androidx.compose.material3.Typography;
import node.ComposeNode;
import node.ComposeNodeSetters;
import paint.Painter;
import painters.CompletedIcons;
import platform.AndroidLocals;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.CounterState;
import runtime.EmptyMarker;
import runtime.Updater;
import shape.DpHelper;
import skin.ThemeColors;
import ui.ComposedModifiers;
import ui.Modifier2;
import ui.ModifierCompanion;

/** Card content with a live TV icon or image, a label and a description. */
public final class LiveTvChannelCard implements Function3 {
    public final float padding;
    public final String title;
    public final String subtitle;
    public final String label;
    public final String description;

    public LiveTvChannelCard(float padding, String title, String subtitle, String label, String description) {
        this.padding = padding;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.description = description;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutScope2 scope = (LayoutScope2) p0;
        Composer composer = (Composer) p1;
        int intValue = (Integer) p2;
        scope.getClass();
        float f2 = this.padding;
        String str = this.label;
        String str2 = this.description;
        // Example: a mask of 16 passes 0 and false to shouldExecute, and a mask of 17 passes 1 and
        // true. When it returns false, the whole tile is skipped.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            VerticalArrangement start = Arrangements.start;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Width is fraction 1.0 of the parent, height comes from the padding field, and the
            // result is then padded by 8.
            Modifier2 modifier = LayoutKt.padded(SizeModifiers.height(SizeModifiers.fraction(companion, 1.0f), f2), 8);
            Object rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(start, Alignments.centerHorizontally, composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHash());
            CompositionContext compositionContext = composer.compositionContext();
            Modifier2 localMaterialize = ComposedModifiers.materialize(composer, modifier);
            final ComposeNode constructor = ComposeNodeSetters.constructor;
            composer.startNode();
            // A node is created only while the composer is inserting new content. On recomposition
            // the existing node is reused, and the setters below update it.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, rememberBoxMeasurePolicy, ComposeNodeSetters.setMeasurePolicy);
            Updater.set(composer, compositionContext, ComposeNodeSetters.setCompositionContext);
            Updater.set(composer, hashCode, ComposeNodeSetters.setCompositeKeyHash);
            Updater.init(composer, ComposeNodeSetters.init);
            Updater.set(composer, localMaterialize, ComposeNodeSetters.setModifier);
            Context context = (Context) composer.consume(AndroidLocals.context);
            Resources resources = (Resources) composer.consume(AndroidLocals.resources);
            Resources.Theme theme = context.getTheme();
            ThreadLocal threadLocal = ThreadLocals.current;
            // Resolves the gray tint against the current theme and converts it to the packed long
            // color that Icon receives.
            final long colorLong = BrushDefaults.toColorLong(resources.getColor(com.app.alnezo.R.color.gray_medium, theme));
            String str3 = this.title;
            boolean changed = composer.changed(str3);
            String str4 = this.subtitle;
            changed = changed | composer.changed(str4);
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.empty;
            // Keyed on both strings: a new counter replaces the remembered one on first
            // composition and whenever the title or subtitle differs from the last pass.
            if (changed || rememberedValue == empty) {
                rememberedValue = new b1.m1_2(0);
                composer.updateRememberedValue(rememberedValue);
            }
            CounterState counterState = (CounterState) rememberedValue;
            // The counter selects the image source; from 2 on only the icon is shown.
            String string = switch (counterState.getCount()) {
                case 0 -> str3;
                case 1 -> str4;
                default -> null;
            };
            // Falls back to the icon when the chosen string is null or blank, and also when the
            // count is 2 or more. Example: count 0 with a blank title shows the icon without
            // trying the subtitle.
            if (string == null || StringsKt.isBlank(string) || counterState.getCount() >= 2) {
                // Each branch has its own replace-group key, so switching between icon and image
                // replaces the group instead of reusing slots the other branch laid out.
                composer.startReplaceGroup(1214695958);
                IconKt.Icon(CompletedIcons.painterResource(com.app.alnezo.R.drawable.ic_menu_live_tv, composer, 0), str, SizeModifiers.size(companion, 42), colorLong, composer, 392);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1214989063);
                Painter placeholder = CompletedIcons.painterResource(com.app.alnezo.R.drawable.ic_menu_live_tv, composer, 0);
                Painter errorPainter = CompletedIcons.painterResource(com.app.alnezo.R.drawable.ic_menu_live_tv, composer, 0);
                Modifier2 imageModifier = BackgroundKt.background(SizeModifiers.size(companion, 42), DpHelper.dp(6));
                // The callback is rebuilt when the counter object or either string changes, so it
                // never keeps a counter that has been replaced.
                boolean callbackChanged = composer.changed(counterState) | composer.changed(str4) | composer.changed(str3);
                Object callback = composer.rememberedValue();
                if (callbackChanged || callback == empty) {
                    callback = new ImageLoadCallback(14, str4, str3, counterState);
                    composer.updateRememberedValue(callback);
                }
                // The label doubles as the image description, and the same drawable serves as both
                // placeholder and error image.
                AsyncImageKt.AsyncImageWithPlaceholder(string, str, imageModifier, placeholder, errorPainter, (Function1) callback, AlignmentHolder.shape, composer, 36864, 6, 31456);
                composer.endGroup(false);
            }
            LayoutKt.Spacer(composer, SizeModifiers.height(companion, 6));
            Text.Text(str, null, ThemeColors.getColors().textPrimary, 0L, null, 0L, new TextSpec(3), 0L, 2, false, 2, 0, ((Typography) composer.consume(LocalTypography.key)).itemTitleStyle, composer, 0, 24960, 109562);
            String str5 = str2;
            // A null description is shown as empty text, so the second Text always receives a
            // non-null string.
            if (str2 == null) {
                str5 = "";
            }
            Text.Text(str5, null, ThemeColors.getColors().textSecondary, 0L, null, 0L, null, 0L, 2, false, 1, 0, ((Typography) composer.consume(LocalTypography.key)).itemSubtitleStyle, composer, 0, 24960, 110586);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
