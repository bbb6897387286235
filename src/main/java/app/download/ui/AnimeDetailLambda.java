/*
 * Fills a lazy column with the anime detail page, appending items in a fixed order on each invoke.
 * It adds a retry-aware section first, then items built from the info and extra-info models, a
 * branch item fed by the episode state and scroll anchor, two status items, and an episodes
 * header. The episode list follows in one of two shapes, chosen from the current skin. A selection
 * item that combines the detail data with the select callback and the shared screen footer close
 * the list. The captured values go to the item lambdas unchanged, and the class keeps no other
 * state.
 */
package app.download.ui;

import runtime.MutableStateValue;
import runtime.StateValue;

import app.actions.EpisodeHeaderContent;
import app.actions.ListItemContentLambda;

import app.playback.ClickAction;
import app.playback.SettingsSectionContent;

import app.settings.ComposeBranchLambda;
import app.settings.ContentLambda2;

import app.lazylist.LazyItems;
import app.state.BrowseViewModel;

import com.app.mlounge.data.remote.model.HiAnimeDetailData;
import com.app.mlounge.data.remote.model.HiAnimeInfo;
import com.app.mlounge.data.remote.model.HiAnimeMoreInfo;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import animation.SwitchFunction;

import lambdas.ButtonBrushDefaults;

import skin.SkinLayout;
import skin.ThemeColors;

import interaction.ItemAnchor;

/** Builds the scrollable anime detail body; the episode section depends on the active skin. */
public final class AnimeDetailLambda implements Function1 {
    /**
     * Handed only to the first section item, which is built as variant 2 of
     * SettingsSectionContent.
     */
    public final Function0 onRetry;
    public final HiAnimeInfo animeInfo;
    public final HiAnimeMoreInfo moreInfo;
    /**
     * Read once per invoke to size the default episode list, and also passed to the branch item,
     * the episodes header and the skin-specific list content.
     */
    public final MutableStateValue episodesState;
    public final BrowseViewModel tracker;
    public final HiAnimeDetailData detailData;
    public final Function4 contentRenderer;
    /**
     * Reaches only the branch item added third.
     */
    public final ItemAnchor scrollState;
    /**
     * Separate from serverState: this value reaches only the branch item, while serverState and
     * rangeState go to the episode list.
     */
    public final StateValue selectedServer;
    /**
     * The same map instance is passed to whichever episode list shape is built.
     */
    public final Map episodeMap;
    public final StateValue serverState;
    public final StateValue rangeState;
    public final Function1 onSelect;

    public AnimeDetailLambda(Function0 onRetry, HiAnimeInfo animeInfo, HiAnimeMoreInfo moreInfo, MutableStateValue episodesState, BrowseViewModel tracker, HiAnimeDetailData detailData, Function4 contentRenderer, ItemAnchor scrollState, MutableStateValue selectedServer, Map episodeMap, MutableStateValue serverState, MutableStateValue rangeState, Function1 onSelect) {
        this.onRetry = onRetry;
        this.animeInfo = animeInfo;
        this.moreInfo = moreInfo;
        this.episodesState = episodesState;
        this.tracker = tracker;
        this.detailData = detailData;
        this.contentRenderer = contentRenderer;
        this.scrollState = scrollState;
        this.selectedServer = selectedServer;
        this.episodeMap = episodeMap;
        this.serverState = serverState;
        this.rangeState = rangeState;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object $this$null) {
        LazyItems $this$LazyColumn = (LazyItems) $this$null;
        // Calling getClass on the receiver throws NullPointerException before any item is added if
        // the receiver is null.
        $this$LazyColumn.getClass();
        SettingsSectionContent section = new SettingsSectionContent(2, onRetry);
        // Each addSeparator call appends one item that wraps its lambda in a ButtonBrushDefaults
        // with its own constant, always passing 3 as the last argument.
        LazyItems.addSeparator($this$LazyColumn, new ButtonBrushDefaults(true, 2068453068, section), 3);
        HiAnimeInfo animeInfo2 = animeInfo;
        HiAnimeMoreInfo moreInfo2 = this.moreInfo;
        ClickAction carousel = new ClickAction(9, animeInfo2, moreInfo2);
        LazyItems.addSeparator($this$LazyColumn, new ButtonBrushDefaults(true, 1046391555, carousel), 3);
        MutableStateValue episodesState2 = this.episodesState;
        BrowseViewModel tracker2 = this.tracker;
        HiAnimeDetailData detailData2 = this.detailData;
        Function4 contentRenderer2 = this.contentRenderer;
        ComposeBranchLambda fadeIn = new ComposeBranchLambda((b1.f1_2) episodesState2, tracker2, detailData2, contentRenderer2, animeInfo2, (u1.x_2) this.scrollState, (b1.i3_2) this.selectedServer);
        LazyItems.addSeparator($this$LazyColumn, new ButtonBrushDefaults(true, -817825276, fadeIn), 3);
        ContentLambda2 watchStatus = new ContentLambda2(animeInfo2, 9);
        LazyItems.addSeparator($this$LazyColumn, new ButtonBrushDefaults(true, 1612925189, watchStatus), 3);
        ContentLambda2 remindButtons = new ContentLambda2(moreInfo2, 10);
        LazyItems.addSeparator($this$LazyColumn, new ButtonBrushDefaults(true, -251291642, remindButtons), 3);
        EpisodeHeaderContent episodesHeader = new EpisodeHeaderContent(episodesState2, 4);
        LazyItems.addSeparator($this$LazyColumn, new ButtonBrushDefaults(true, -2115508473, episodesHeader), 3);
        // The arctic check compares the style by reference, and the cflix check compares the
        // style's family, so any layout whose family is CFLIX also takes the second branch.
        boolean isArctic = ThemeColors.style == SkinLayout.ARCTIC_ZEPHYR;
        boolean isCflix = ThemeColors.style.family() == SkinLayout.CFLIX;
        Map episodeMap2 = this.episodeMap;
        StateValue serverState2 = this.serverState;
        StateValue rangeState2 = this.rangeState;
        // For default skins the list is snapshotted here, so the item count equals its size at
        // this invoke. For example, a 24-entry list yields 24 items, each keyed through
        // ListIndexAction and drawn by ListItemContentLambda.
        if (!isArctic && !isCflix) {
            List list = (List) episodesState2.getValue();
            SwitchFunction switchFunction = new SwitchFunction(7);
            int size = list.size();
            IndexedInvoker indexed = new IndexedInvoker(0, switchFunction, list);
            ListIndexAction listIndex = new ListIndexAction(1, list);
            ListItemContentLambda content = new ListItemContentLambda(list, episodeMap2, tracker2, detailData2, contentRenderer2, animeInfo2, serverState2, rangeState2, 1);
            $this$LazyColumn.item(size, indexed, listIndex, new ButtonBrushDefaults(true, 802480018, content));
        } else {
            // Arctic and cflix-family skins get the whole episode section as a single item, and
            // isArctic is passed along so the content can tell the two apart.
            DetailContentLambda detailContent = new DetailContentLambda((b1.f1_2) episodesState2, (b1.i3_2) serverState2, (b1.i3_2) rangeState2, detailData2, animeInfo2, episodeMap2, tracker2, contentRenderer2, isArctic);
            LazyItems.addSeparator($this$LazyColumn, new ButtonBrushDefaults(true, 895545639, detailContent), 3);
        }
        // Comes after the episodes in both branches, so this item and the footer always end the
        // list.
        ClickAction playIntent = new ClickAction(10, detailData2, this.onSelect);
        LazyItems.addSeparator($this$LazyColumn, new ButtonBrushDefaults(true, 315241992, playIntent), 3);
        LazyItems.addSeparator($this$LazyColumn, AnimeScreen.footerItem, 3);
        return Unit.INSTANCE;
    }
}
