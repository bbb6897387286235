/*
 * Builds an up-to-date notice from three composable lambdas chosen by kind. Kind 1 draws a Surface
 * in the theme surface color whose content is a kind 0 instance with the same callback and state.
 * Kind 0 lays out a padded column with a title, a formatted version line and an OK action. The
 * default kind draws a standalone button. Each action wraps onConfirm and dismissState in a
 * FlagResetAction, which is remembered per onConfirm.
 */
package app.alnezo.screen;

import app.callbacks.Arrangements;
import app.callbacks.BoxKt;
import app.callbacks.LayoutKt;
import app.callbacks.MeasurePolicy;
import app.callbacks.SizeModifiers;
import app.downloads.DownloadsUiKt;

import composition.ComposableLambdaFactory;
import composition.CompositionContext;

import font.FontWeightStyle;

import helpers.StringBuilderFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import material.Button;
import material.LocalTypography;
import material.Surface;
import material.Text;
import material.Typography;

import node.ComposeNode;
import node.ComposeNodeSetters;

import res.StringResources;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.MutableState;
import runtime.Updater;

import shape.DpHelper;
import text.TextStyle;
import skin.ThemeColors;

import ui.Alignment;
import ui.ComposedModifiers;
import ui.Modifier2;
import ui.ModifierCompanion;

/** Content of the dialog that reports the app is up to date. */
public final class UpdateDialogContent implements Function2 {
    public final int kind;
    public final Function0 onConfirm;
    public final MutableState dismissState;

    public UpdateDialogContent(Function0 onConfirm, MutableState dismissState, int kind) {
        this.kind = kind;
        this.onConfirm = onConfirm;
        this.dismissState = dismissState;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p0;
                int intValue = (Integer) p1;
                // shouldExecute decides from the low bit, and from whether bits 0 and 1 of the
                // mask are exactly 2, whether the body runs. A skipped call keeps the previous
                // output.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ModifierCompanion companion = ModifierCompanion.Companion;
                    // Padding of 24 around the column. The modifier is materialized below, before
                    // the node exists.
                    Modifier2 modifier = LayoutKt.padded(companion, 24);
                    MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Arrangements.center, Alignment.center, composer, 48);
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    CompositionContext compositionContext = composer.compositionContext();
                    Modifier2 localMaterialize = ComposedModifiers.materialize(composer, modifier);
                    final ComposeNode constructor = ComposeNodeSetters.constructor;
                    composer.startNode();
                    // The node is created only while inserting new content; otherwise the existing
                    // node is reused, so the setters that follow work in both cases.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, rememberBoxMeasurePolicy, ComposeNodeSetters.setMeasurePolicy);
                    Updater.set(composer, compositionContext, ComposeNodeSetters.setCompositionContext);
                    Updater.set(composer, hashCode, ComposeNodeSetters.setCompositeKeyHash);
                    Updater.init(composer, ComposeNodeSetters.init);
                    Updater.set(composer, localMaterialize, ComposeNodeSetters.setModifier);
                    String string = StringResources.getString(com.app.alnezo.R.string.update_up_to_date, composer);
                    TextStyle textStyle = ((Typography) composer.consume(LocalTypography.key)).titleStyle;
                    FontWeightStyle fontWeightStyle = FontWeightStyle.Normal;
                    Text.Text(string, null, ThemeColors.getColors().textPrimary, 0L, fontWeightStyle, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 1572864, 0, 131002);
                    LayoutKt.Spacer(composer, SizeModifiers.height(companion, 8));
                    // The format argument is a fixed literal, not read from any state.
                    Text.Text(StringResources.getFormattedString(com.app.alnezo.R.string.update_latest_version, new Object[]{"9.0"}, composer), null, ThemeColors.getColors().textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(LocalTypography.key)).subtitleStyle, composer, 0, 0, 131066);
                    String okLabel = StringBuilderFactory.labelledButton(companion, 16, composer, com.app.alnezo.R.string.action_ok, composer);
                    long j3 = ThemeColors.getColors().textSecondary;
                    Function0 function0 = onConfirm;
                    boolean changed = composer.changed(function0);
                    Object rememberedValue = composer.rememberedValue();
                    // Rebuilt only when onConfirm changes. A different dismissState instance on
                    // its own does not replace the remembered action.
                    if (changed || rememberedValue == ComposerEmpty.empty) {
                        // Kind 2 clears dismissState and then calls onConfirm if it is not null.
                        rememberedValue = new FlagResetAction(function0, dismissState, 2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // Receives the OK label, the secondary text color and the remembered action.
                    DownloadDao.TextActionButton(okLabel, j3, (Function0) rememberedValue, composer, 0);
                    // Ends the column node opened by startNode, after all its children have been
                    // emitted.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p0;
                int intValue = (Integer) p1;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The kind 0 content is wrapped through the runtime's lambda factory under a
                    // fixed key and shares this instance's callback and state.
                    Surface.Surface(null, DpHelper.dp(16), ThemeColors.getColors().surfaceColor, 0L, 0.0F, 0.0F,
                            ComposableLambdaFactory.composableLambda(-165668554, new UpdateDialogContent(onConfirm, dismissState, 0), composer),
                            composer, 12582912, 121);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p0;
                int intValue = (Integer) p1;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Function0 function0 = onConfirm;
                    boolean changed2 = composer.changed(function0);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == ComposerEmpty.empty) {
                        // Kind 6 calls onConfirm first and then clears dismissState, so onConfirm
                        // must be non-null for this button.
                        rememberedValue2 = new FlagResetAction(function0, dismissState, 6);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    // The button's content is the shared DownloadsUiKt.DownloadItemLabel lambda,
                    // not text built in this class.
                    Button.Button((Function0) rememberedValue2, null, false, null, null, null, null, DownloadsUiKt.DownloadItemLabel, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
