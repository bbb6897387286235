/*
 * Renders small pieces of navigation and status UI as composable lambdas of a composer and change
 * flags. The branch picks the piece, and the one boolean, active, changes its text, icon, colour
 * or layout. The pieces are a connection label, TV-shows and movies headers that switch between an
 * icon caption and a padded title, a PIN label, an "18+" badge, and a favourites row built
 * directly as a layout node. Branch 1 instead hands active to Composables.renderState with fixed
 * flags.
 */
package app.services;

import app.callbacks.Arrangements;
import app.callbacks.ColumnMeasurePolicy;
import app.callbacks.LayoutKt;
import app.callbacks.LayoutMeasurePolicy;
import app.callbacks.SizeModifiers;

import app.alnezo.screen.ActionButton;

import com.app.mlounge.R;

import extras.ErrorIconHolder;

import flow.FlowUtils;

import icons.AppIcons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import locals.CompositionContext;

import material.IconKt;
import material.LocalTypography;
import material.Text;
import material.Typography;

import node.ComposeNode;
import node.ComposeNodeLocals;
import node.ComposeNodeSetters;

import paint.BrushDefaults;

import strings.StringBuilderFactory;

import resources.StringResources;

import runtime.Composer;
import runtime.Updater;

import skin.SkinLayout;
import skin.ThemeColors;

import ui.Alignment;
import ui.ComposedModifiers;
import ui.Modifier2;
import ui.ModifierCompanion;

import vectors.CompletedIcons;

import widgets.ComposeUiHelper;

public final class NavigationItemContent implements Function2 {
    /**
     * Selects the piece in invoke; any value other than 0 to 5 reaches the movies header in the
     * default case.
     */
    public final int branch;
    /**
     * Shared by every branch as the single input that changes what is drawn.
     */
    public final boolean active;

    /**
     * Sets branch to 1 whatever the int argument is, so instances built this way always take the
     * renderState path.
     */
    public NavigationItemContent(int i, boolean active) {
        this.branch = 1;
        this.active = active;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.branch) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // Skips the body when nothing it depends on has changed
                if (composer.shouldRender(1 & changed, (changed & 3) != 2)) {
                    boolean z = this.active;
                    // The connection label uses the positive or negative theme colour, 8
                    // horizontal and 4 vertical padding, and the caption text style read from the
                    // composition.
                    Text.render(StringBuilderFactory.stringInGroup(composer, z ? 412704950 : 412706426, z ? R.string.label_connected : R.string.label_not_connected, composer, false), LayoutKt.paddingSymmetric(ModifierCompanion.EMPTY, 8, 4), z ? ThemeColors.getColors().positive : ThemeColors.getColors().negative, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.readLocal(LocalTypography.KEY)).captionStyle, composer, 48, 0, 131064);
                    return Unit.INSTANCE;
                }
                composer.skipGroup();
                return Unit.INSTANCE;
            case 1:
                Composer composer1 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming flags are unboxed and dropped; renderState gets
                // Updater.changedFlags(1) instead.
                Composables.renderState(this.active, composer1, Updater.changedFlags(1));
                return Unit.INSTANCE;
            case 2:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Integer) obj2).intValue();
                if (composer2.shouldRender(1 & changed2, (changed2 & 3) != 2)) {
                    // When active, the header shows a caption with a TV icon. Otherwise it is a
                    // title with 16 start and top padding and 4 bottom padding; each form sits in
                    // its own keyed group.
                    if (this.active) {
                        composer2.startGroup(2089054633);
                        ComposeUiHelper.CaptionWithIcon(StringResources.get(R.string.nav_tv_shows, composer2), AppIcons.tvIcon(), null, composer2, 0);
                        composer2.endGroup(false);
                    } else {
                        composer2.startGroup(2089222405);
                        FlowUtils.title(StringResources.get(R.string.nav_tv_shows, composer2), LayoutKt.paddingOptional(ModifierCompanion.EMPTY, 16, 16, 0.0f, 4, 4), composer2, 48, 0);
                        composer2.endGroup(false);
                    }
                    return Unit.INSTANCE;
                }
                composer2.skipGroup();
                return Unit.INSTANCE;
            case 3:
                Composer composer3 = (Composer) obj;
                int changed3 = ((Integer) obj2).intValue();
                if (composer3.shouldRender(1 & changed3, (changed3 & 3) != 2)) {
                    // The group key changes with the resource id, so the two PIN strings are read
                    // under separate keys.
                    Text.render(StringBuilderFactory.stringInGroup(composer3, this.active ? -658809928 : -658808462, this.active ? R.string.adult_pin_enter : R.string.label_pin, composer3, false), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                    return Unit.INSTANCE;
                }
                composer3.skipGroup();
                return Unit.INSTANCE;
            case 4:
                Composer composer4 = (Composer) obj;
                int changed4 = ((Integer) obj2).intValue();
                if (composer4.shouldRender(1 & changed4, (changed4 & 3) != 2)) {
                    // The badge text is fixed. Its horizontal padding comes from ActionButton's
                    // start and end padding, with 8 above and below, and only its colour follows
                    // active.
                    Text.render("18+", LayoutKt.padding(ModifierCompanion.EMPTY, ActionButton.startPadding(), 8, ActionButton.endPadding(), 8), this.active ? ThemeColors.getColors().highlight : ThemeColors.getColors().muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer4.readLocal(LocalTypography.KEY)).labelStyle, composer4, 6, 0, 131064);
                    return Unit.INSTANCE;
                }
                composer4.skipGroup();
                return Unit.INSTANCE;
            case 5:
                Composer composer5 = (Composer) obj;
                int changed5 = ((Integer) obj2).intValue();
                if (composer5.shouldRender(1 & changed5, (changed5 & 3) != 2)) {
                    float f = 12;
                    // The ARCTIC_ZEPHYR skin gets 72 start and 40 end padding, while every other
                    // skin gets 12 on both sides; vertical padding is 8 in all cases.
                    Modifier2 padding = LayoutKt.padding(ModifierCompanion.EMPTY, ThemeColors.style == SkinLayout.ARCTIC_ZEPHYR ? 72 : f, 8, ThemeColors.style == SkinLayout.ARCTIC_ZEPHYR ? 40 : f, 8);
                    // Lays the icon and the text out with 4 between them, centred vertically.
                    ColumnMeasurePolicy columnMeasurePolicy = LayoutMeasurePolicy.create(Arrangements.spacedBy(4), Alignment.centerVertically, composer5, 54);
                    // Folds the 64-bit compound key into an int by XORing its high and low halves.
                    // For example, 0x1_0000_0002 gives 1 ^ 2 = 3.
                    int hashCode = Long.hashCode(composer5.compoundKey);
                    CompositionContext compositionContext = composer5.currentLocals();
                    Modifier2 composed = ComposedModifiers.materialize(composer5, padding);
                    ComposeNodeLocals.companion.getClass();
                    ComposeNode factory = ComposeNodeSetters.factory;
                    // The node is started first. When the composer is inserting it creates a new
                    // node from the factory, and otherwise it reuses the current one; the setters
                    // below then update it on either path.
                    composer5.startNode();
                    if (composer5.inserting) {
                        composer5.createNode(factory);
                    } else {
                        composer5.useNode();
                    }
                    Updater.set(composer5, columnMeasurePolicy, ComposeNodeSetters.measurePolicy);
                    Updater.set(composer5, compositionContext, ComposeNodeSetters.locals);
                    Updater.setHash(composer5, hashCode, ComposeNodeSetters.keyHash);
                    Updater.apply(composer5, ComposeNodeSetters.attach);
                    Updater.set(composer5, composed, ComposeNodeSetters.modifier);
                    // One flag drives both children: a filled icon and the fixed colour when
                    // favourite, an outline icon and the muted theme colour when not.
                    boolean favourite = this.active;
                    // The icon is sized 14 and has no content description.
                    IconKt.render(favourite ? StringResources.favouriteIcon() : CompletedIcons.favouriteOutlineIcon(), null, SizeModifiers.size(ModifierCompanion.EMPTY, 14), favourite ? BrushDefaults.color(4293467747L) : ThemeColors.getColors().muted, composer5, 432, 0);
                    Text.render(StringResources.get(R.string.nav_favourites, composer5), null, favourite ? BrushDefaults.color(4293467747L) : ThemeColors.getColors().muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer5.readLocal(LocalTypography.KEY)).labelStyle, composer5, 0, 0, 131066);
                    // Passing true ends the node opened by startNode above, after both children
                    // are emitted inside it.
                    composer5.endGroup(true);
                    return Unit.INSTANCE;
                }
                composer5.skipGroup();
                return Unit.INSTANCE;
            default:
                Composer composer6 = (Composer) obj;
                int changed6 = ((Integer) obj2).intValue();
                if (composer6.shouldRender(1 & changed6, (changed6 & 3) != 2)) {
                    // Mirrors branch 2 with the movies string and a movie icon, under its own pair
                    // of group keys.
                    if (this.active) {
                        composer6.startGroup(-1845728600);
                        ComposeUiHelper.CaptionWithIcon(StringResources.get(R.string.nav_movies, composer6), ErrorIconHolder.movieIcon(), null, composer6, 0);
                        composer6.endGroup(false);
                    } else {
                        composer6.startGroup(-1845559929);
                        FlowUtils.title(StringResources.get(R.string.nav_movies, composer6), LayoutKt.paddingOptional(ModifierCompanion.EMPTY, 16, 16, 0.0f, 4, 4), composer6, 48, 0);
                        composer6.endGroup(false);
                    }
                    return Unit.INSTANCE;
                }
                composer6.skipGroup();
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes the branch as given; the byte argument is not stored.
     */
    public NavigationItemContent(boolean active, int branch, byte b) {
        this.branch = branch;
        this.active = active;
    }
}
