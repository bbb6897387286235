/*
 * Packs many unrelated two-argument callbacks into one class, chosen by the integer kind fixed at
 * construction. Most kinds are composable bodies that take a UiComposer and a changed-flags
 * Integer, then draw one icon, text or header through the shared resource and theme helpers, or
 * else skip to the group end. The other kinds build list keys from an index and an item, read a
 * stepper's current value, or fail a repository's pending completion. Each kind must be invoked
 * with the argument types its case casts to, or the cast throws ClassCastException.
 */
package app.download.ui;

import android.support.v4.media.session.ComposeUiHelper;

import app.callbacks.Arrangements;
import app.callbacks.ColumnLayout;
import app.callbacks.ColumnPolicy;
import app.callbacks.Paddings;
import app.callbacks.SizeModifiers;

import com.app.mlounge.R;
import com.app.mlounge.data.remote.model.HiAnimeItem;
import com.app.mlounge.data.remote.model.NtvMatch;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import strings.StringBuilderFactory;

import viewstate.ViewState;

import stepper.StepperState;

import navicons.AppIcons;

import resources.StringResources;

import storage.DebridRepository;
import storage.MediaIcons;

import graphics.BrushDefaults;
import graphics.Color2;

import titles.FlowUtils;

import material.ColorPalette;
import material.ColorPaletteLocal;
import material.IconKit;
import material.Text;
import material.TypeScale;
import material.TypeScaleLocal;

import icons.CompletedIcons;

import runtime.NodeUpdater;
import runtime.UiComposer;

import entries.ListEntry;

import lambdas.ButtonBrushDefaults;
import lambdas.LocalsMap;

import node.ComposeNode;
import node.ComposeNodeLocals;
import node.ComposeNodeSetters;

import modifier.Alignments;
import modifier.ComposedModifiers;
import modifier.Modifier2;
import modifier.ModifierCompanion;

import actionicons.ActionIcons;

import iconcache.IconCache;

import skin.SkinLayout;
import skin.ThemeColors;

/**
 * {@link Function2} holding several small callbacks.
 * Variant is selected via {@link #kind}.
 */
public final class SectionLambda implements Function2 {
    /**
     * Picks the case in invoke; any value outside 0 to 28 falls through to the default key
     * builder.
     */
    public final int kind;

    public SectionLambda(int kind) { this.kind = kind; }

    @Override public Object invoke(Object p0, Object p1) {
        switch (kind) {
            // Kinds 0 and 1 build the same key: the index, an underscore, then the id, or the
            // item's hashCode when the id is null. For example, index 3 with id 7 gives 3_7.
            case 0: { int index = ((Integer) p0).intValue(); HiAnimeItem episode = (HiAnimeItem) p1; { Object id = episode.getId(); return index + "_" + (id != null ? id : episode.hashCode()); } }
            case 1: { int index = ((Integer) p0).intValue(); HiAnimeItem episode = (HiAnimeItem) p1; { Object id = episode.getId(); return index + "_" + (id != null ? id : episode.hashCode()); } }
            // Delegates to the screen's shared content lambda, passing 6 as its flags instead of
            // this call's own.
            case 2: { ButtonBrushDefaults content = AnimeScreen.content; UiComposer composer = (UiComposer) p0; int changed = ((Integer) p1).intValue(); if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) { content.invoke(composer, Integer.valueOf(6)); } else { composer.skipToGroupEnd(); } return Unit.INSTANCE; }
            // Every composable case passes shouldExecute the low bit of changed and whether its
            // low two bits differ from 2; for changed = 2 that is 0 and false. Cases 3, 4 and 19
            // draw the same back icon.
            case 3: { UiComposer composer = (UiComposer) p0; int changed = ((Integer) p1).intValue(); if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) { IconKit.icon(AppIcons.back(), StringResources.get(R.string.action_back, composer), null, Color2.unspecified, composer, 3072, 4); } else { composer.skipToGroupEnd(); } return Unit.INSTANCE; }
            case 4: { UiComposer composer = (UiComposer) p0; int changed = ((Integer) p1).intValue(); if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) { IconKit.icon(AppIcons.back(), StringResources.get(R.string.action_back, composer), null, Color2.unspecified, composer, 3072, 4); } else { composer.skipToGroupEnd(); } return Unit.INSTANCE; }
            // The two skin branches open replace groups with different keys, so switching skins
            // swaps the header group instead of reusing the other branch's slots. Each branch
            // closes with end(false).
            case 5: { UiComposer composer = (UiComposer) p0; int changed = ((Integer) p1).intValue(); if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) { if (ThemeColors.style == SkinLayout.ARCTIC_ZEPHYR) { composer.startReplaceGroup(2007662651); ComposeUiHelper.CaptionWithIcon(StringResources.get(R.string.nav_anime, composer), CompletedIcons.icon(), null, composer, 0); composer.end(false); } else { composer.startReplaceGroup(2007834174); FlowUtils.sectionHeader(StringResources.get(R.string.nav_anime, composer), Paddings.padding(ModifierCompanion.INSTANCE, 16, 16, 0.0f, 4, 4), composer, 48, 0); composer.end(false); } } else { composer.skipToGroupEnd(); } return Unit.INSTANCE; }
            case 6: { UiComposer composer = (UiComposer) p0; int changed = ((Integer) p1).intValue(); if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) { FlowUtils.pageHeader(StringResources.get(R.string.nav_downloads, composer), Paddings.padding(ModifierCompanion.INSTANCE, 16, 16, 0.0f, 16, 4), null, 0L, composer, 48, 12); } else { composer.skipToGroupEnd(); } return Unit.INSTANCE; }
            // Cases 7 and 11 draw the same 20-unit play icon with the theme's icon tint, and
            // differ only in their label: resume or play.
            case 7: { UiComposer composer = (UiComposer) p0; int changed = ((Integer) p1).intValue(); if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) { IconKit.icon(ActionIcons.play(), StringResources.get(R.string.action_resume, composer), SizeModifiers.size(ModifierCompanion.INSTANCE, 20), ThemeColors.getColors().iconTint, composer, 384, 0); } else { composer.skipToGroupEnd(); } return Unit.INSTANCE; }
            // Cases 8, 10 and 12 are identical delete icons, with a fixed colour constant and the
            // flag value 3456 instead of 384.
            case 8: { UiComposer composer = (UiComposer) p0; int changed = ((Integer) p1).intValue(); if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) { IconKit.icon(IconCache.delete(), StringResources.get(R.string.action_delete, composer), SizeModifiers.size(ModifierCompanion.INSTANCE, 20), BrushDefaults.color(4294198070L), composer, 3456, 0); } else { composer.skipToGroupEnd(); } return Unit.INSTANCE; }
            case 9: { UiComposer composer = (UiComposer) p0; int changed = ((Integer) p1).intValue(); if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) { IconKit.icon(AppIcons.retry(), StringResources.get(R.string.action_retry, composer), SizeModifiers.size(ModifierCompanion.INSTANCE, 20), ThemeColors.getColors().iconTint, composer, 384, 0); } else { composer.skipToGroupEnd(); } return Unit.INSTANCE; }
            case 10: { UiComposer composer = (UiComposer) p0; int changed = ((Integer) p1).intValue(); if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) { IconKit.icon(IconCache.delete(), StringResources.get(R.string.action_delete, composer), SizeModifiers.size(ModifierCompanion.INSTANCE, 20), BrushDefaults.color(4294198070L), composer, 3456, 0); } else { composer.skipToGroupEnd(); } return Unit.INSTANCE; }
            case 11: { UiComposer composer = (UiComposer) p0; int changed = ((Integer) p1).intValue(); if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) { IconKit.icon(ActionIcons.play(), StringResources.get(R.string.action_play, composer), SizeModifiers.size(ModifierCompanion.INSTANCE, 20), ThemeColors.getColors().iconTint, composer, 384, 0); } else { composer.skipToGroupEnd(); } return Unit.INSTANCE; }
            case 12: { UiComposer composer = (UiComposer) p0; int changed = ((Integer) p1).intValue(); if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) { IconKit.icon(IconCache.delete(), StringResources.get(R.string.action_delete, composer), SizeModifiers.size(ModifierCompanion.INSTANCE, 20), BrushDefaults.color(4294198070L), composer, 3456, 0); } else { composer.skipToGroupEnd(); } return Unit.INSTANCE; }
            // Title text for deleting downloads, coloured with the theme's title colour; every
            // other style argument is left at its zero or null default.
            case 13: { UiComposer composer = (UiComposer) p0; int changed = ((Integer) p1).intValue(); if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) { Text.text(StringResources.get(R.string.downloads_delete_title, composer), null, ThemeColors.getColors().titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138); } else { composer.skipToGroupEnd(); } return Unit.INSTANCE; }
            // Cases 15 and 16 draw the same cancel icon in the muted tint.
            case 14: { UiComposer composer = (UiComposer) p0; int changed = ((Integer) p1).intValue(); if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) { IconKit.icon(MediaIcons.pause(), StringResources.get(R.string.action_pause, composer), SizeModifiers.size(ModifierCompanion.INSTANCE, 20), BrushDefaults.color(4294944550L), composer, 3456, 0); } else { composer.skipToGroupEnd(); } return Unit.INSTANCE; }
            case 15: { UiComposer composer = (UiComposer) p0; int changed = ((Integer) p1).intValue(); if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) { IconKit.icon(ActionIcons.close(), StringResources.get(R.string.action_cancel, composer), SizeModifiers.size(ModifierCompanion.INSTANCE, 20), ThemeColors.getColors().mutedTint, composer, 384, 0); } else { composer.skipToGroupEnd(); } return Unit.INSTANCE; }
            case 16: { UiComposer composer = (UiComposer) p0; int changed = ((Integer) p1).intValue(); if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) { IconKit.icon(ActionIcons.close(), StringResources.get(R.string.action_cancel, composer), SizeModifiers.size(ModifierCompanion.INSTANCE, 20), ThemeColors.getColors().mutedTint, composer, 384, 0); } else { composer.skipToGroupEnd(); } return Unit.INSTANCE; }
            // The result comes from the second argument alone: the stepper's current value.
            case 17: { ViewState uiState = (ViewState) p0; StepperState listState = (StepperState) p1; return listState.value.current(); }
            // Always fails the pending completion. It uses the given throwable when there is one,
            // and otherwise a new CancellationException, so a null cause still ends the wait with
            // an error.
            case 18: { DebridRepository scope = (DebridRepository) p0; Throwable throwable = (Throwable) p1; if (throwable == null) { CancellationException cancellationException = new CancellationException("DataStore scope was cancelled before updateData could complete"); scope.completion.completeExceptionally(cancellationException); } else { scope.completion.completeExceptionally(throwable); } return Unit.INSTANCE; }
            case 19: { UiComposer composer = (UiComposer) p0; int changed = ((Integer) p1).intValue(); if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) { IconKit.icon(AppIcons.back(), StringResources.get(R.string.action_back, composer), null, Color2.unspecified, composer, 3072, 4); } else { composer.skipToGroupEnd(); } return Unit.INSTANCE; }
            // Builds a column node by hand. It takes the measure policy, key hash, locals and
            // materialised modifier first. It creates the node while inserting and reuses it
            // otherwise. It then applies the setters before emitting the header and subtitle
            // children, and end(true) closes the node group.
            case 20: { UiComposer composer = (UiComposer) p0; int changed = ((Integer) p1).intValue(); if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) { ColumnPolicy maybeCachedBoxMeasurePolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0); int hashCode = Long.hashCode(composer.getCompositeKeyHash()); LocalsMap currentCompositionLocalMap = composer.getLocalsMap(); ModifierCompanion modifier = ModifierCompanion.INSTANCE; Modifier2 composed = ComposedModifiers.materialize(composer, modifier); ComposeNodeLocals.Companion.getClass(); ComposeNode materializemodifier = ComposeNodeSetters.constructor; composer.startReusableNode(); if (composer.getInserting()) { composer.createNode(materializemodifier); } else { composer.useNode(); } NodeUpdater.set(composer, maybeCachedBoxMeasurePolicy, ComposeNodeSetters.setMeasurePolicy); NodeUpdater.set(composer, currentCompositionLocalMap, ComposeNodeSetters.setLocals); NodeUpdater.setKeyHash(composer, hashCode, ComposeNodeSetters.setKeyHash); NodeUpdater.update(composer, ComposeNodeSetters.onUpdate); NodeUpdater.set(composer, composed, ComposeNodeSetters.setModifier); FlowUtils.sectionHeader(StringResources.get(R.string.nav_games, composer), Paddings.padding(modifier, 16, 16, 0.0f, 4, 4), composer, 48, 0); Text.text(StringResources.get(R.string.games_subtitle, composer), Paddings.padding(modifier, 16, 0.0f, 0.0f, 8, 6), ((ColorPalette) composer.consume(ColorPaletteLocal.key)).subtitleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(TypeScaleLocal.key)).subtitleStyle, composer, 48, 0, 131064); composer.end(true); } else { composer.skipToGroupEnd(); } return Unit.INSTANCE; }
            // The key comes only from the entry; the index is read but not used.
            case 21: { int i = ((Integer) p0).intValue(); ListEntry item = (ListEntry) p1; return item.key; }
            // Search hint text, styled with the hint colour and the hint type style read from the
            // composer's locals.
            case 22: { UiComposer composer = (UiComposer) p0; int changed = ((Integer) p1).intValue(); if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) { Text.text(StringResources.get(R.string.livetv_search_portals_hint, composer), null, ThemeColors.getColors().hintColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(TypeScaleLocal.key)).hintStyle, composer, 0, 0, 131066); } else { composer.skipToGroupEnd(); } return Unit.INSTANCE; }
            // Cases 23 and 24 use 16-unit icons, smaller than the 20-unit icons of the other icon
            // cases.
            case 23: { UiComposer composer = (UiComposer) p0; int changed = ((Integer) p1).intValue(); if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) { IconKit.icon(ActionIcons.search(), StringResources.get(R.string.action_search, composer), SizeModifiers.size(ModifierCompanion.INSTANCE, 16), ThemeColors.getColors().iconTint, composer, 384, 0); } else { composer.skipToGroupEnd(); } return Unit.INSTANCE; }
            case 24: { UiComposer composer = (UiComposer) p0; int changed = ((Integer) p1).intValue(); if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) { IconKit.icon(ActionIcons.close(), StringResources.get(R.string.action_clear, composer), SizeModifiers.size(ModifierCompanion.INSTANCE, 16), ThemeColors.getColors().mutedTint, composer, 384, 0); } else { composer.skipToGroupEnd(); } return Unit.INSTANCE; }
            // Cases 25 and 27 draw nothing; when shouldExecute refuses they only skip to the group
            // end, and otherwise they return at once.
            case 25: { UiComposer composer = (UiComposer) p0; int changed = ((Integer) p1).intValue(); if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) { composer.skipToGroupEnd(); } return Unit.INSTANCE; }
            // Cases 26 and 28 draw a bare text line with every style argument left at its default.
            case 26: { UiComposer composer = (UiComposer) p0; int changed = ((Integer) p1).intValue(); if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) { Text.text(StringResources.get(R.string.livetv_choose_stream, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142); } else { composer.skipToGroupEnd(); } return Unit.INSTANCE; }
            case 27: { UiComposer composer = (UiComposer) p0; int changed = ((Integer) p1).intValue(); if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) { composer.skipToGroupEnd(); } return Unit.INSTANCE; }
            case 28: { UiComposer composer = (UiComposer) p0; int changed = ((Integer) p1).intValue(); if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) { Text.text(StringResources.get(R.string.livetv_resolving, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142); } else { composer.skipToGroupEnd(); } return Unit.INSTANCE; }
            // Any other kind builds a key by passing the match's group, an underscore and its id
            // to StringBuilderFactory.concat.
            default: { int i = ((Integer) p0).intValue(); NtvMatch m = (NtvMatch) p1; return StringBuilderFactory.concat(m.getGroup(), "_", m.getId()); }
        }
    }
}
