/*
 * Draws one anime item as a media card. It reads the item's title, subtitle, image URL and id, and
 * looks up watch progress in the shared progress map under "anime:" plus the id. It then passes
 * two remembered callbacks to mediaCard: a click callback that wraps the item and onClick, and a
 * select callback that writes the item into selectedItem. Change flags decide whether the body
 * runs or the composer skips the group. Both kinds follow the same steps and differ only in the
 * callback kinds and the layout arguments handed to mediaCard.
 */
package app.download.ui;

import app.functions.ItemClickAction;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.EmptyMarker;
import runtime.MutableState;
import runtime.State;

import painter.Painter;

import com.app.mlounge.data.remote.model.HiAnimeItem;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import images.CompletedIcons;

import layout.AlignmentHolder;

import app.alnezo.screen.ObjectFlowContinuation5;

/** Renders an anime item as a card with its watch progress; kind 0 is the default card, other kinds the wide 16:9 card. */
public final class AnimeItemCard implements Function3 {
    /**
     * Chooses the branch in invoke: 0 takes the first branch and every other value takes the
     * second.
     */
    public final int kind;
    public final Function1 onClick;
    /**
     * Holds a map from keys such as "anime:abc" to a Float progress, read on every run of the
     * body; a null map would throw on get.
     */
    public final State progressState;
    /**
     * Written by the select callback with the item of this card.
     */
    public final MutableState selectedItem;

    public AnimeItemCard(Function1 onClick, State progressState, MutableState selectedItem, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.progressState = progressState;
        this.selectedItem = selectedItem;
    }

    @Override
    public final Object invoke(Object itemArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                HiAnimeItem hiAnimeItem = (HiAnimeItem) itemArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Throws NullPointerException at once when the item is null, before any composer
                // call.
                hiAnimeItem.getClass();
                // When bits 2 and 4 are both clear, the caller did not say whether the item
                // changed, so the composer compares it: 4 marks changed and 2 marks unchanged.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(hiAnimeItem) ? 4 : 2;
                }
                // Worked case: an unchanged item sets bit 2. With bit 16 also set and bit 1 clear,
                // changed & 19 equals 18, so the second argument is false and the else branch can
                // skip to the group end.
                if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    String title = hiAnimeItem.getTitle();
                    String subtitle = hiAnimeItem.getSubtitle();
                    String imageUrl = hiAnimeItem.getImageUrl();
                    Painter painter = CompletedIcons.painterResource(com.app.mlounge.R.drawable.ic_menu_anime, composer, 0);
                    Map progressMap = (Map) this.progressState.getValue();
                    String itemId = hiAnimeItem.getId();
                    // A null id gives the key "anime:" alone, and an id of "abc" gives
                    // "anime:abc"; a missing entry leaves progress at 0.0f.
                    Float progress = (Float) progressMap.get("anime:".concat(itemId == null ? "" : itemId));
                    float floatValue = progress != null ? progress.floatValue() : 0.0f;
                    // True only when bit 4 is set and bit 8 is clear: changed 4 gives true, while
                    // 2 or 12 gives false.
                    boolean itemChanged = (changed & 14) == 4;
                    boolean clickChanged = itemChanged | composer.changed(this.onClick);
                    // The two rememberedValue calls read successive remembered slots in this fixed
                    // order, so adding or moving a remember step shifts which slot each one reads.
                    Object onItemClick = composer.rememberedValue();
                    EmptyMarker empty = ComposerEmpty.EMPTY;
                    // Rebuilt when the item or onClick changed, or when the slot still holds the
                    // EMPTY marker on first use; otherwise the earlier instance is reused.
                    if (clickChanged || onItemClick == empty) {
                        onItemClick = new ItemClickAction(hiAnimeItem, this.onClick, 3);
                        composer.updateRememberedValue(onItemClick);
                    }
                    Object onSelect = composer.rememberedValue();
                    // Keyed on the item alone, so a different selectedItem by itself does not
                    // rebuild this callback.
                    if (itemChanged || onSelect == empty) {
                        onSelect = new SelectItemAction(hiAnimeItem, this.selectedItem, 1);
                        composer.updateRememberedValue(onSelect);
                    }
                    ObjectFlowContinuation5.mediaCard(title, subtitle, (Function0) onItemClick, null, null, imageUrl, null, null, painter, floatValue, false, false, 0.0f, null, false, (Function0) onSelect, composer, 134217728, 0, 31960);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same steps as kind 0; only the kinds given to the two callbacks and the layout
            // arguments passed to mediaCard differ.
            default: {
                HiAnimeItem hiAnimeItem = (HiAnimeItem) itemArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                hiAnimeItem.getClass();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(hiAnimeItem) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    String title = hiAnimeItem.getTitle();
                    String subtitle = hiAnimeItem.getSubtitle();
                    String imageUrl = hiAnimeItem.getImageUrl();
                    Painter painter = CompletedIcons.painterResource(com.app.mlounge.R.drawable.ic_menu_anime, composer, 0);
                    Map progressMap = (Map) this.progressState.getValue();
                    String itemId = hiAnimeItem.getId();
                    Float progress = (Float) progressMap.get("anime:".concat(itemId == null ? "" : itemId));
                    float floatValue = progress != null ? progress.floatValue() : 0.0f;
                    boolean itemChanged = (changed & 14) == 4;
                    boolean clickChanged = itemChanged | composer.changed(this.onClick);
                    Object onItemClick = composer.rememberedValue();
                    EmptyMarker empty = ComposerEmpty.EMPTY;
                    if (clickChanged || onItemClick == empty) {
                        onItemClick = new ItemClickAction(hiAnimeItem, this.onClick, 1);
                        composer.updateRememberedValue(onItemClick);
                    }
                    Object onSelect = composer.rememberedValue();
                    if (itemChanged || onSelect == empty) {
                        onSelect = new SelectItemAction(hiAnimeItem, this.selectedItem, 0);
                        composer.updateRememberedValue(onSelect);
                    }
                    // Unlike kind 0, this passes AlignmentHolder.DEFAULT in place of null and
                    // 1.7777778f in place of 0.0f.
                    ObjectFlowContinuation5.mediaCard(title, subtitle, (Function0) onItemClick, null, null, imageUrl, null, AlignmentHolder.DEFAULT, painter, floatValue, false, false, 1.7777778f, null, false, (Function0) onSelect, composer, 146800640, 384, 27736);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
