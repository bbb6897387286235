/*
 * Holds one of three composable bodies as a three-argument function, picked by mode, which each
 * constructor fixes: the download-location, downloader and concurrency rows of the settings
 * screen; a TV show card with watch progress; or the watch and favourite buttons of a HiAnime
 * detail screen. The constructors put their captures into seven shared Object fields, and invoke
 * casts them back for its case. Cases 0 and 2 read the composer from the second argument and a
 * changed mask from the third, and can skip their body. Case 1 also reads the show from the first
 * argument and always draws. Each click handler is read with composer.P() and stored with j0, and
 * is rebuilt only when the slot is empty or a value it captures reports a change.
 */
package app.settings;

import app.callbacks.b2_2;
import app.callbacks.f2_2;
import app.callbacks.h1_2;
import app.callbacks.z1_2;

import app.playback.MutableStateSetterAction;
import app.actions.StatePairAction;
import app.media.browse.MovieDetailComponents;
import app.alnezo.screen.ActionButton;
import strings.StringBuilderFactory;
import app.download.ui.LaunchDetailRefresh;
import app.download.ui.PlayFirstEpisodeAction;
import app.state.BrowseViewModel;
import app.state.SettingsViewModel;
import app.theme.AppDimens;
import app.functions.TvShowClickAction;

import b1.f1_2;
import b1.i3_2;

import com.app.mlounge.data.remote.model.HiAnimeDetailData;
import com.app.mlounge.data.remote.model.HiAnimeEpisode;
import com.app.mlounge.data.remote.model.HiAnimeInfo;
import com.app.mlounge.data.remote.model.TmdbTvShow;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class ComposeBranchLambda implements Function3 {
    // 0: download settings group, 1: TV show card, 2: HiAnime detail action row
    public final int mode;
    /**
     * Each capture field holds a different type in each mode, and invoke casts it by mode, so a
     * constructor and its case must agree on which field holds which value.
     */
    public final Object captureI;
    public final Object captureC;
    public final Object captureE;
    public final Object captureV;
    public final Object captureW;
    public final Object captureY;
    public final Object captureX;

    /**
     * Settings form. The folder-picker flags feed the StatePairAction, the chooser flag feeds the
     * MutableStateSetterAction, and the view model feeds the option handler, all built in case 0.
     */
    public ComposeBranchLambda(String downloadLocation, SettingsViewModel settingsViewModel, f1_2 showFolderPicker, f1_2 folderPickerRequest, i3_2 downloaderServiceName, f1_2 showDownloaderChooser, i3_2 concurrentDownloads) {
        this.mode = 0;
        this.captureC = downloadLocation;
        this.captureE = settingsViewModel;
        this.captureI = showFolderPicker;
        this.captureV = folderPickerRequest;
        this.captureX = downloaderServiceName;
        this.captureW = showDownloaderChooser;
        this.captureY = concurrentDownloads;
    }

    /**
     * TV card form. map holds watched counts and map2 total episode counts, both keyed by show id.
     * function1 builds the subtitle, and the last two functions handle the primary and secondary
     * clicks.
     */
    public ComposeBranchLambda(Map map, Map map2, String str, Function1 function1, Map progressMap, Function1 function12, Function1 function13) {
        this.mode = 1;
        this.captureE = map;
        this.captureI = map2;
        this.captureC = str;
        this.captureV = function1;
        this.captureW = progressMap;
        this.captureX = function12;
        this.captureY = function13;
    }

    /**
     * Detail form. favouriteState goes to captureX and focusRequester to captureY, the reverse of
     * the order in which they are passed.
     */
    public ComposeBranchLambda(f1_2 episodesState, BrowseViewModel viewModel, HiAnimeDetailData data, Function4 onWatch, HiAnimeInfo info, u1.x_2 focusRequester, i3_2 favouriteState) {
        this.mode = 2;
        this.captureI = episodesState;
        this.captureC = viewModel;
        this.captureE = data;
        this.captureV = onWatch;
        this.captureW = info;
        this.captureY = focusRequester;
        this.captureX = favouriteState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Shared by two cases. Case 1 uses this null as the year when there is no air date, and
        // case 2 overwrites it with the episode label.
        String label = null;
        // Marker compared with what composer.P() returns. A match means the slot has not been
        // filled yet, so the handler must be created and stored.
        b1.g_2 empty = b1.p_2.a;
        switch (this.mode) {
            case 0:
                {
                    String downloadLocation = (String) this.captureC;
                    SettingsViewModel settingsViewModel = (SettingsViewModel) this.captureE;
                    f1_2 showFolderPicker = (f1_2) this.captureI;
                    f1_2 folderPickerRequest = (f1_2) this.captureV;
                    i3_2 downloaderServiceName = (i3_2) this.captureX;
                    f1_2 showDownloaderChooser = (f1_2) this.captureW;
                    i3_2 concurrentDownloads = (i3_2) this.captureY;
                    b1.u_2 composer = (b1.u_2) obj2;
                    int changed = (Integer) obj3;
                    // The body runs only when composer.S returns true. Its second argument is
                    // false only when bits 0 and 4 of changed give 16, e.g. changed 16 gives
                    // false, while 17 or 0 give true.
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        String locationLabel = u2.e_2.m(com.app.mlounge.R.string.set_download_location, composer);
                        c2.f_2 folderIcon = te.f_2.e;
                        // Builds the Filled.FolderOpen icon once and caches it
                        if (folderIcon == null) {
                            c2.e_2 shapeBuilder = new c2.e_2("Filled.FolderOpen", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            List emptyPath = c2.j0_2.a;
                            w1.t0_2 solidBrush = new w1.t0_2(w1.u_2.b);
                            c2.g_2 pathBuilder = new c2.g_2(0);
                            pathBuilder.q(20.0F, 6.0F);
                            pathBuilder.n(-8.0F);
                            pathBuilder.p(-2.0F, -2.0F);
                            pathBuilder.o(4.0F, 4.0F);
                            pathBuilder.j(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                            pathBuilder.o(2.0F, 18.0F);
                            pathBuilder.j(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            pathBuilder.n(16.0F);
                            pathBuilder.j(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            pathBuilder.o(22.0F, 8.0F);
                            pathBuilder.j(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            pathBuilder.h();
                            pathBuilder.q(20.0F, 18.0F);
                            pathBuilder.o(4.0F, 18.0F);
                            pathBuilder.o(4.0F, 8.0F);
                            pathBuilder.n(16.0F);
                            pathBuilder.u(10.0F);
                            pathBuilder.h();
                            // Adds the finished path with solidBrush, then builds the icon.
                            // Storing it in te.f_2.e lets later passes skip this whole block.
                            c2.e_2.a(shapeBuilder, pathBuilder.b, 0, solidBrush);
                            folderIcon = shapeBuilder.b();
                            te.f_2.e = folderIcon;
                        }
                        // The folder-picker handler does not capture downloadLocation, so it is
                        // built once and reused even when the location text changes.
                        Object folderPickerLambda = composer.P();
                        if (folderPickerLambda == empty) {
                            folderPickerLambda = new StatePairAction(showFolderPicker, folderPickerRequest, 2);
                            composer.j0(folderPickerLambda);
                        }
                        SettingsScreenKt.ToggleRow(locationLabel, downloadLocation, folderIcon, null, (Function0) folderPickerLambda, composer, 24576, 8);
                        String downloaderLabel = u2.e_2.m(com.app.mlounge.R.string.set_download_manager, composer);
                        String downloaderName = (String) downloaderServiceName.getValue();
                        // A null service name shows the set_builtin_downloader string instead,
                        // using group key 61335244.
                        if (downloaderName == null) {
                            downloaderName = StringBuilderFactory.groupedString(composer, 61335244, com.app.mlounge.R.string.set_builtin_downloader, composer, false);
                        } else {
                            // With a stored name, a0 and p(false) still run under a separate key,
                            // so the composer sees a group on both branches.
                            composer.a0(61334438);
                            composer.p(false);
                        }
                        c2.f_2 downloaderIcon = u2.e_2.e();
                        // Built once, like the folder-picker handler, because it only captures the
                        // chooser flag.
                        Object downloaderChooser = composer.P();
                        if (downloaderChooser == empty) {
                            downloaderChooser = new MutableStateSetterAction(showDownloaderChooser, 10);
                            composer.j0(downloaderChooser);
                        }
                        SettingsScreenKt.ToggleRow(downloaderLabel, downloaderName, downloaderIcon, null, (Function0) downloaderChooser, composer, 24576, 8);
                        String concurrencyLabel = u2.e_2.m(com.app.mlounge.R.string.set_simultaneous, composer);
                        String concurrencyHint = u2.e_2.m(com.app.mlounge.R.string.set_simultaneous_desc, composer);
                        c2.f_2 concurrencyIcon = u2.e_2.e();
                        // Fixed choices. The current count is shown as its decimal string, so a
                        // stored value outside them matches none of them.
                        List listOf = CollectionsKt.listOf(new String[]{"1", "2", "3", "4", "5"});
                        // A stored 3 becomes "3" and matches the third choice.
                        String valueOf = String.valueOf(((Number) concurrentDownloads.getValue()).intValue());
                        // OptionSelectHandler captures settingsViewModel, so it is rebuilt on the
                        // first run and whenever composer.h reports a different view model.
                        boolean viewModelChanged = composer.h(settingsViewModel);
                        Object optionSelect = composer.P();
                        if (viewModelChanged || optionSelect == empty) {
                            optionSelect = new OptionSelectHandler(settingsViewModel, 0);
                            composer.j0(optionSelect);
                        }
                        SettingsScreenKt.ToggleRowOptions(concurrencyLabel, concurrencyHint, concurrencyIcon, listOf, valueOf, null, (Function1) optionSelect, composer, 3072, 32);
                    } else {
                        // When S returns false, only composer.V runs, and this call emits none of
                        // the three rows.
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Map map = (Map) this.captureE;
                    Map map2 = (Map) this.captureI;
                    String fallbackTitle = (String) this.captureC;
                    Function1 function1 = (Function1) this.captureV;
                    Map progressMap = (Map) this.captureW;
                    Function1 onClick = (Function1) this.captureX;
                    Function1 onSecondaryClick = (Function1) this.captureY;
                    TmdbTvShow tmdbTvShow = (TmdbTvShow) obj;
                    b1.u_2 composer = (b1.u_2) obj2;
                    // Watched count for this show id. A missing entry counts as 0.
                    Integer it = (Integer) map.get(tmdbTvShow.getId());
                    int intValue = it != null ? it.intValue() : 0;
                    // The total prefers map2 and falls back to the show's own episode count, which
                    // can itself be null.
                    Integer it2 = (Integer) map2.get(tmdbTvShow.getId());
                    if (it2 == null) {
                        it2 = tmdbTvShow.getNumberOfEpisodes();
                    }
                    // completed needs a positive total and at least that many watched. inProgress
                    // is any other watched count above 0. E.g. 10 of 10 is completed, 3 of 10 is
                    // in progress, 3 with no total is in progress, and 0 is neither.
                    boolean completed = it2 != null && it2.intValue() > 0 && intValue >= it2.intValue();
                    boolean inProgress = intValue > 0 && !completed;
                    String name = tmdbTvShow.getName();
                    // fallbackTitle replaces a missing show name.
                    String st = name == null ? fallbackTitle : name;
                    String subtitle = (String) function1.invoke(tmdbTvShow);
                    Double rating = tmdbTvShow.getVoteAverage();
                    String airDate = tmdbTvShow.getFirstAirDate();
                    // The year is the first four characters of the air date. With no date it stays
                    // the null held in label.
                    String year = airDate != null ? StringsKt.take(airDate, 4) : label;
                    b2.c_2 placeholder = z4.a_2.k(com.app.mlounge.R.drawable.ic_tv_placeholder, composer, 0);
                    // Progress is looked up under "tv:" plus the id, for example "tv:42". A
                    // missing entry gives 0.
                    Float f2 = (Float) progressMap.get("tv:" + tmdbTvShow.getId());
                    float progress = f2 != null ? f2.floatValue() : 0.0F;
                    // The single | makes both composer checks run on every pass. The handler is
                    // rebuilt when either onClick or the show reports a change.
                    boolean clickChanged = composer.f(onClick) | composer.h(tmdbTvShow);
                    Object clickAction = composer.P();
                    if (clickChanged || clickAction == empty) {
                        clickAction = new TvShowClickAction(onClick, tmdbTvShow, 1);
                        composer.j0(clickAction);
                    }
                    Function0 function0 = (Function0) clickAction;
                    // Same pattern for the secondary click, using TvShowClickAction mode 3 instead
                    // of 1.
                    boolean secondaryChanged = composer.f(onSecondaryClick) | composer.h(tmdbTvShow);
                    Object secondaryAction = composer.P();
                    if (secondaryChanged || secondaryAction == empty) {
                        secondaryAction = new TvShowClickAction(onSecondaryClick, tmdbTvShow, 3);
                        composer.j0(secondaryAction);
                    }
                    ActionButton.subtitleCard(st, subtitle, function0, null, rating, year, null, null, placeholder, progress, completed, inProgress, 0.0F, null, false,
                            (Function0) secondaryAction, composer, 134217728, 0, 28872);
                    return Unit.INSTANCE;
                }
            default:
                {
                    f1_2 episodesState = (f1_2) this.captureI;
                    BrowseViewModel viewModel = (BrowseViewModel) this.captureC;
                    HiAnimeDetailData data = (HiAnimeDetailData) this.captureE;
                    Function4 onWatch = (Function4) this.captureV;
                    HiAnimeInfo info = (HiAnimeInfo) this.captureW;
                    u1.x_2 focusRequester = (u1.x_2) this.captureY;
                    i3_2 favouriteState = (i3_2) this.captureX;
                    b1.u_2 composer = (b1.u_2) obj2;
                    int changed = (Integer) obj3;
                    // Same skip test as case 0: the body runs only when composer.S returns true
                    // for the changed mask.
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        // The watch label is the first episode's number formatted with
                        // detail_episode_n, using 1 when the number is null. An empty list leaves
                        // label null.
                        HiAnimeEpisode firstEpisode = (HiAnimeEpisode) CollectionsKt.firstOrNull((List) episodesState.getValue());
                        if (firstEpisode == null) {
                            composer.a0(1516877276);
                        } else {
                            composer.a0(1516877277);
                            Integer number = firstEpisode.getNumber();
                            label = u2.e_2.n(com.app.mlounge.R.string.detail_episode_n,
                                    new Object[]{number != null ? number.intValue() : 1}, composer);
                        }
                        // Closes whichever a0 group the branch above opened; the two branches use
                        // different keys.
                        composer.p(false);
                        // label is null only when there are no episodes. In that case the watch
                        // button below is also left out, so the empty string is not shown there.
                        if (label == null) {
                            label = "";
                        }
                        // Inlined Row layout node with the two action buttons
                        p1.r_2 rowModifier = a0.c_2.u(f2_2.f(p1.o_2.b, 1.0F), AppDimens.current().contentPaddingStart, 0.0F, AppDimens.current().contentPaddingEnd, 0.0F, 10);
                        b2_2 measurePolicy = z1_2.a(a0.i_2.g(8), p1.c_2.j, composer, 6);
                        // The key hash, local map and materialized modifier are gathered before
                        // the node is started and written into it afterwards.
                        int compositeKeyHash = Long.hashCode(composer.T);
                        j1.t_2 localMap = composer.l();
                        p1.r_2 materializedModifier = p1.a_2.c(composer, rowModifier);
                        o2.j.t.getClass();
                        o2.h_2 nodeFactory = o2.i_2.b;
                        composer.d0();
                        // When composer.S is set, a new node is created with nodeFactory;
                        // otherwise m0 is called instead.
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        // The measure policy, local map, key hash and modifier are written to the
                        // node through the o2.i_2 setters, once the node exists.
                        b1.k_2.r(composer, measurePolicy, o2.i_2.f);
                        b1.k_2.r(composer, localMap, o2.i_2.e);
                        b1.k_2.l(composer, compositeKeyHash, o2.i_2.g);
                        b1.k_2.o(composer, o2.i_2.h);
                        b1.k_2.r(composer, materializedModifier, o2.i_2.d);
                        // The watch button is drawn only when there is at least one episode. The
                        // else branch still opens and closes a group, under a different key.
                        if (!((List) episodesState.getValue()).isEmpty()) {
                            composer.a0(1492269552);
                            String watchLabel = u2.e_2.m(com.app.mlounge.R.string.action_watch, composer);
                            c2.f_2 watch = te.f_2.h();
                            // PlayFirstEpisodeAction captures all six values, so it is rebuilt
                            // whenever any of them reports a change.
                            boolean watchChanged = composer.f(episodesState) | composer.f(label) | composer.h(viewModel) | composer.h(data) | composer.f(onWatch) | composer.f(info);
                            Object watchAction = composer.P();
                            if (watchChanged || watchAction == empty) {
                                PlayFirstEpisodeAction action = new PlayFirstEpisodeAction(episodesState, label, viewModel, data, onWatch, info, 1);
                                composer.j0(action);
                                watchAction = action;
                            }
                            Function0 onWatchClick = (Function0) watchAction;
                            if (!(1.0F > 0.0)) {
                                b0.a_2.a("invalid weight; must be greater than zero");
                            }
                            // Only the watch button has focusRequester attached, through u1.d_2.e,
                            // on top of the h1_2 value built from weight 1.0.
                            MovieDetailComponents.InfoCard(watchLabel, watch, onWatchClick,
                                    u1.d_2.e(new h1_2(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), focusRequester), false,
                                    composer, 0, 48);
                            composer.p(false);
                        } else {
                            composer.a0(1493201722);
                            composer.p(false);
                        }
                        int groupKey;
                        int favouriteLabelRes;
                        // favouriteState picks both the group key and the string resource, so the
                        // favourited and not-favourited labels sit under different group keys.
                        if ((Boolean) favouriteState.getValue()) {
                            groupKey = -1475850062;
                            favouriteLabelRes = com.app.mlounge.R.string.detail_favourited;
                        } else {
                            groupKey = -1475848527;
                            favouriteLabelRes = com.app.mlounge.R.string.detail_favourite;
                        }
                        String favouriteLabel = StringBuilderFactory.groupedString(composer, groupKey, favouriteLabelRes, composer, false);
                        // The icon is chosen by a second read of the same state, so label and icon
                        // follow the same value.
                        c2.f_2 favouriteIcon = ((Boolean) favouriteState.getValue()).booleanValue() ? u2.e_2.f() : z4.a_2.g();
                        // This handler captures only viewModel and data, not favouriteState, so
                        // toggling the favourite reuses the same LaunchDetailRefresh.
                        boolean favouriteChanged = composer.h(viewModel) | composer.h(data);
                        Object favouriteAction = composer.P();
                        if (favouriteChanged || favouriteAction == empty) {
                            favouriteAction = new LaunchDetailRefresh(viewModel, data, 1);
                            composer.j0(favouriteAction);
                        }
                        Function0 onFavouriteClick = (Function0) favouriteAction;
                        if (!(1.0F > 0.0)) {
                            b0.a_2.a("invalid weight; must be greater than zero");
                        }
                        MovieDetailComponents.InfoCard(favouriteLabel, favouriteIcon, onFavouriteClick, new h1_2(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), false,
                                composer, 0, 48);
                        // p(true) ends the node started by d0, so both buttons end up inside the
                        // row.
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
