/*
 * A single Function3 carries six composable bodies, and the variant index chosen at construction
 * decides which one invoke runs. stateHolder is the one piece of state every body reads or hands
 * on. Each body unpacks the receiver scope, the Composer and the boxed changed-flags from the
 * three untyped arguments, then either emits UI or skips its whole group. Variants 0 and 2 only
 * wrap the state in a remembered callback and pass it to another composable. Variant 1 and the
 * default branch switch an icon and a label on a Boolean. Variants 3 and 4 show a titled header
 * only when a list is non-empty.
 */
package app.actions;

import app.callbacks.LayoutKt;
import app.callbacks.LayoutScope;
import app.callbacks.SizeModifiers;

import app.lazylist.ItemScope;

import app.playback.MutableStateSetterAction;

import app.settings.StateResetAction;
import app.settings.ToggleRow;

import app.util2.LayoutUtils;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.EmptyMarker;
import runtime.MutableState;

import vector.EmptyPathData;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.PathBuilder;

import com.app.mlounge.R;
import com.app.mlounge.data.remote.model.TmdbSeason;

import androidx.compose.foundation.layout.BoxScope;
import font.FontWeightStyle;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import strings.StringBuilderFactory;

import icons.AppIcons;
import resources.StringResources;
import cache.IconCache;

import graphics.Color2;
import graphics.SolidBrush;

import material.IconKt;
import material.ProgressIndicatorKt;
import material.Text;
import androidx.compose.material3.Typography;
import material.LocalTypography;

import androidx.compose.ui.text.TextStyle;

import modifier.Modifier2;
import modifier.ModifierCompanion;

import skin.ThemeColors;

public final class EpisodeHeaderContent implements Function3 {
    /**
     * Chooses the branch of invoke: values 0 to 4 have their own case, and any other value falls
     * to the default case.
     */
    public final int variant;
    /**
     * Read as a different type per variant: a Boolean in variant 1 and the default branch, a
     * TmdbSeason or null in variant 3, and a List in variant 4. In variants 0 and 2 it is cast to
     * b1.f1_2 and handed to a callback object.
     */
    public final MutableState stateHolder;

    public EpisodeHeaderContent(MutableState mutableState, int i) {
        this.variant = i;
        this.stateHolder = mutableState;
    }

    /**
     * The arguments are the receiver scope, the Composer and the boxed changed-flags. Each case
     * casts them to the types it expects, so a caller passing another scope type gets a
     * ClassCastException. Every case returns Unit.INSTANCE.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // getClass() only forces a NullPointerException when the scope is null; the scope
                // is not used otherwise.
                boxScope.getClass();
                // The body runs unless the flags mark an unchanged, skippable call. In that case
                // skipToGroupEnd keeps the output of the previous composition.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    Object objP = composer.rememberedValue();
                    EmptyMarker emptyMarker = ComposerEmpty.EMPTY;
                    // The slot still holds the EMPTY marker only on the first composition, so the
                    // callback is created once and reused afterwards. AddProfileContent therefore
                    // receives the same Function0 instance on every recomposition.
                    if (objP == emptyMarker) {
                        objP = new MutableStateSetterAction((b1.f1_2) this.stateHolder, 3);
                        composer.updateRememberedValue(objP);
                    }
                    ProfileComposables.AddProfileContent((Function0) objP, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LayoutScope layoutScope = (LayoutScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                layoutScope.getClass();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    MutableState mutableState = this.stateHolder;
                    ImageVector imageVectorD;
                    // The icon here and both labels below read the same Boolean. True gives the
                    // check icon with the done text, and false gives the edit icon with the manage
                    // text.
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        imageVectorD = StringResources.checkIcon();
                    } else {
                        imageVectorD = IconCache.editIcon;
                        // The edit icon is built on first use, stored in the static
                        // IconCache.editIcon field and served from there afterwards. The path
                        // commands below fill a black shape on a 24 by 24 viewport.
                        if (imageVectorD == null) {
                            // Build the edit icon once and cache it
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            List list = EmptyPathData.EMPTY;
                            SolidBrush solidBrush = new SolidBrush(Color2.BLACK);
                            PathBuilder pathBuilder = new PathBuilder(0);
                            pathBuilder.moveTo(3.0f, 17.25f);
                            pathBuilder.verticalLineTo(21.0f);
                            pathBuilder.horizontalLineToRelative(3.75f);
                            pathBuilder.lineTo(17.81f, 9.94f);
                            pathBuilder.lineToRelative(-3.75f, -3.75f);
                            pathBuilder.lineTo(3.0f, 17.25f);
                            pathBuilder.close();
                            pathBuilder.moveTo(20.71f, 7.04f);
                            pathBuilder.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                            pathBuilder.lineToRelative(-2.34f, -2.34f);
                            pathBuilder.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                            pathBuilder.lineToRelative(-1.83f, 1.83f);
                            // LayoutUtils.appendLines adds the remaining segments to the same path
                            // before the path's nodes are added to the builder with the solid
                            // black brush.
                            LayoutUtils.appendLines(pathBuilder, 3.75f, 3.75f, 1.83f, -1.83f);
                            ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, solidBrush);
                            imageVectorD = builder.build();
                            IconCache.editIcon = imageVectorD;
                        }
                    }
                    // This string becomes the icon's content description. The same resource is
                    // looked up again below for the visible text, each time inside its own keyed
                    // group.
                    String strH = ((Boolean) mutableState.getValue()).booleanValue() ? StringBuilderFactory.groupString(composer2, 185378951, R.string.action_done, composer2, false) : StringBuilderFactory.groupString(composer2, 185380298, R.string.profile_manage, composer2, false);
                    Modifier2 modifier2N = SizeModifiers.size(ModifierCompanion.INSTANCE, 18);
                    // The icon is 18 in size and is followed by an 8-wide spacer and then the
                    // semi-bold label in the typography's label style.
                    IconKt.icon(imageVectorD, strH, modifier2N, 0L, composer2, 384, 8);
                    LayoutKt.spacer(composer2, SizeModifiers.width(ModifierCompanion.INSTANCE, 8));
                    String strH2 = ((Boolean) mutableState.getValue()).booleanValue() ? StringBuilderFactory.groupString(composer2, 185387431, R.string.action_done, composer2, false) : StringBuilderFactory.groupString(composer2, 185388778, R.string.profile_manage, composer2, false);
                    TextStyle textStyle = ((Typography) composer2.consume(LocalTypography.local)).labelText;
                    Text.show(strH2, null, 0L, 0L, FontWeightStyle.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0, textStyle, composer2, 1572864, 0, 131006);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ItemScope itemScope = (ItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                itemScope.getClass();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 0x11) != 16)) {
                    ImageVector imageVectorD2 = IconCache.upIcon();
                    // The StateResetAction bound to stateHolder is created once per slot and
                    // passed with the up icon to a ".." entry row.
                    Object objP2 = composer3.rememberedValue();
                    if (objP2 == ComposerEmpty.EMPTY) {
                        objP2 = new StateResetAction((b1.f1_2) this.stateHolder, 8);
                        composer3.updateRememberedValue(objP2);
                    }
                    ToggleRow.entry("..", imageVectorD2, (Function0) objP2, composer3, 390);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ItemScope itemScope2 = (ItemScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                itemScope2.getClass();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 0x11) != 16)) {
                    TmdbSeason tmdbSeason = (TmdbSeason) this.stateHolder.getValue();
                    Collection episodes;
                    // A null season and a season whose episodes are null both fall back to an
                    // empty list, so the header is hidden instead of failing.
                    if (tmdbSeason == null || (episodes = tmdbSeason.getEpisodes()) == null) {
                        episodes = CollectionsKt.emptyList();
                    }
                    // Each branch opens a replace group with its own key. The empty branch still
                    // opens and closes one, so the composer can tell the two shapes apart when the
                    // list switches between empty and filled.
                    if (!episodes.isEmpty()) {
                        composer4.startReplaceGroup(-29565498);
                        String strM = StringBuilderFactory.spacedString(ModifierCompanion.INSTANCE, 16, composer4, R.string.detail_episodes, composer4);
                        TextStyle textStyle2 = ((Typography) composer4.consume(LocalTypography.local)).titleText;
                        long j10 = ThemeColors.getColors().accent;
                        // Horizontal padding comes from the theme settings' start and end padding,
                        // and the vertical edges get 0.
                        Modifier2 modifier2U = LayoutKt.paddingEdges(ModifierCompanion.INSTANCE, ThemeColors.getSettings().startPadding, 0.0f, ThemeColors.getSettings().endPadding, 0.0f, 10);
                        Text.show(strM, modifier2U, j10, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer4, 0, 0, 131064);
                        // An 8-high spacer separates the accent-colored title from the items that
                        // follow.
                        LayoutKt.spacer(composer4, SizeModifiers.height(ModifierCompanion.INSTANCE, 8));
                        composer4.endGroup(false);
                    } else {
                        composer4.startReplaceGroup(-29218577);
                        composer4.endGroup(false);
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ItemScope itemScope3 = (ItemScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                itemScope3.getClass();
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 0x11) != 16)) {
                    // The state is cast to List with no null check, so it must always hold a list.
                    // An empty list shows nothing at all.
                    if (!((List) this.stateHolder.getValue()).isEmpty()) {
                        composer5.startReplaceGroup(1237273565);
                        LayoutKt.spacer(composer5, SizeModifiers.height(ModifierCompanion.INSTANCE, 16));
                        // The list size is the only format argument, so a list of 12 items passes
                        // 12 into the count string.
                        String strN = StringResources.formatString(R.string.detail_episodes_count, new Object[]{Integer.valueOf(((List) this.stateHolder.getValue()).size())}, composer5);
                        TextStyle textStyle3 = ((Typography) composer5.consume(LocalTypography.local)).titleText;
                        long j11 = ThemeColors.getColors().accent;
                        Modifier2 modifier2U2 = LayoutKt.paddingEdges(ModifierCompanion.INSTANCE, ThemeColors.getSettings().startPadding, 0.0f, ThemeColors.getSettings().endPadding, 0.0f, 10);
                        Text.show(strN, modifier2U2, j11, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composer5, 0, 0, 131064);
                        LayoutKt.spacer(composer5, SizeModifiers.height(ModifierCompanion.INSTANCE, 8));
                        composer5.endGroup(false);
                    } else {
                        composer5.startReplaceGroup(1237640667);
                        composer5.endGroup(false);
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LayoutScope layoutScope2 = (LayoutScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                layoutScope2.getClass();
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 0x11) != 16)) {
                    MutableState mutableState2 = this.stateHolder;
                    // The label resource starts as the random-scan string and is swapped for the
                    // scanning string only while the state is true.
                    int i = R.string.livetv_scan_random;
                    // While the state is true, a 16-size circular progress indicator in the accent
                    // color replaces the scan icon, followed by an 8 spacer instead of 6.
                    if (((Boolean) mutableState2.getValue()).booleanValue()) {
                        composer6.startReplaceGroup(-342297372);
                        ProgressIndicatorKt.circular(SizeModifiers.size(ModifierCompanion.INSTANCE, 16), ThemeColors.getColors().accent, 2, 0L, 0, 0.0f, composer6, 390, 56);
                        LayoutKt.spacer(composer6, SizeModifiers.width(ModifierCompanion.INSTANCE, 8));
                        composer6.endGroup(false);
                    } else {
                        composer6.startReplaceGroup(-342066453);
                        IconKt.icon(AppIcons.scanIcon(), StringResources.string(R.string.livetv_scan_random, composer6), SizeModifiers.size(ModifierCompanion.INSTANCE, 16), 0L, composer6, 384, 8);
                        LayoutKt.spacer(composer6, SizeModifiers.width(ModifierCompanion.INSTANCE, 6));
                        composer6.endGroup(false);
                    }
                    int i3;
                    // The group key and the string resource are picked together, so each label is
                    // composed inside its own keyed group.
                    if (((Boolean) mutableState2.getValue()).booleanValue()) {
                        i3 = 820259172;
                        i = R.string.livetv_scanning;
                    } else {
                        i3 = 820260647;
                    }
                    TextStyle textStyle4 = ((Typography) composer6.consume(LocalTypography.local)).buttonText;
                    Text.show(StringBuilderFactory.groupString(composer6, i3, i, composer6, false), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle4, composer6, 0, 0, 131070);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
