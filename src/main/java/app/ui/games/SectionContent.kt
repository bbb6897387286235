/*
 * Draws one of two screen bodies, chosen by kind: a games section (kind 0) or a live TV section
 * (kind 1). Each constructor packs its inputs into the same twelve fields, whose meaning depends
 * on kind. invoke casts those fields back, reads the current state values and walks a fixed chain
 * of checks (favourites, loading, error, setup, theme and guide coverage) to emit one view through
 * the u_2 passed as its first argument. Click callbacks and item-content lambdas are kept in the
 * composer through P and j0, and are rebuilt only when a tracked input reports a change or the
 * slot still holds the marker p_2.a.
 */
package app.ui.games

import app.callbacks.f0_2
import app.callbacks.f2_2
import app.callbacks.r_2
import app.callbacks.t1_2
import app.callbacks.x_2
import app.data.db.MatchListContent
import app.playback.PlayerActionHandler
import b1.f1_2
import b1.i3_2
import b1.j3_2
import b1.p_2
import b1.u_2
import com.app.mlounge.data.remote.model.NtvMatch
import d0.y_2
import app.detail.ActionReference as BoundFunctionReference
import skin.AppTheme
import skin.GridLocals
import skin.ThemeStyle
import j1.t_2
import j1.v_2
import grids.FocusGrids as ItemCarousel
import app.state.ActionDispatcher
import app.state.ChannelListViewModel
import app.state.RomResolver
import m2.v0
import app.ui.ViewModelCallback
import app.alnezo.screen.StatusViews
import p1.o_2
import app.util2.applySetters
import lists.LazyColumns as ScrollingList
import animation.SwitchFunction
import keys.KeyFunction as ObjectFlowContinuation
import app.config3.ChannelClickLambda
import app.channels.ui.ChannelCarouselItem
import app.channels.ui.CustomChannels
import app.channels.ui.LiveTvScreenKt
import com.app.mlounge.data.remote.model.IptvChannel
import y0.b6_2
import y0.k1_2
import y0.n0_2
import y0.o0_2
import y0.p6_2
import y0.q6_2
import z2.m0_2

/**
 * Called as a two-argument function (composer, change bits); all inputs are fixed at construction,
 * and only the values behind the state holders vary between calls.
 */
class SectionContent : Function2<Any?, Any?, Any?> {
    /**
     * 0 from the first constructor and 1 from the second. invoke treats any value other than 0 as
     * the channel section.
     */
    @JvmField val kind: Int
    /**
     * Kind 0: the favourite games list. Kind 1: the channel list. It is read through .value and
     * cast to List in both cases.
     */
    @JvmField val items: i3_2<Any?>
    /**
     * Kind 0: the launchGame Function2. Kind 1: the ChannelListViewModel used for retry,
     * favourites, the guide and click handling.
     */
    @JvmField val data: Any
    /**
     * Kind 0: the RomResolver behind the retry and end-of-list callbacks. Kind 1: the
     * five-argument channel click handler.
     */
    @JvmField val callback: Any
    /**
     * Kind 0: the y_2 grid state passed only to the non-arctic games grid. Kind 1: the state
     * holding the grouped channels Map.
     */
    @JvmField val extra: Any
    /**
     * Kind 0: the games list. Kind 1: the category name, compared with "sports" and "custom".
     */
    @JvmField val category: i3_2<Any?>
    /**
     * Kind 0: the selection state handed to the carousel item and the grid content. Kind 1: the
     * Boolean that shows the full-screen spinner.
     */
    @JvmField val loading: i3_2<Any?>
    /**
     * Kind 0: passed to the games grid content as its fourth argument. Kind 1: the NtvMatch list
     * shown for the sports category.
     */
    @JvmField val matches: i3_2<Any?>
    /**
     * Kind 0: a Boolean that switches to favourites. Kind 1: the search text, where null means no
     * filter.
     */
    @JvmField val query: i3_2<Any?>
    /**
     * Kind 0: a Boolean loading flag. Kind 1: the nullable error message.
     */
    @JvmField val error: i3_2<Any?>
    /**
     * Kind 0: the nullable error message. Kind 1: a Boolean that, with the "custom" category,
     * shows the not-set-up message.
     */
    @JvmField val flag: i3_2<Any?>
    /**
     * Handed unchanged to the carousel item content in both kinds. It is the only field typed f1_2
     * rather than i3_2.
     */
    @JvmField val tabs: f1_2<Any?>

    /**
     * Builds a games section. kind is fixed to 0, and data, callback and extra keep the concrete
     * types that invoke later casts back to.
     */
    constructor(
        items: f1_2<Any?>,
        data: Function2<*, *, *>,
        callback: RomResolver,
        extra: y_2,
        category: f1_2<Any?>,
        loading: f1_2<Any?>,
        matches: f1_2<Any?>,
        query: f1_2<Any?>,
        error: f1_2<Any?>,
        flag: f1_2<Any?>,
        tabs: f1_2<Any?>
    ) {
        kind = 0
        this.items = items
        this.data = data
        this.callback = callback
        this.extra = extra
        this.category = category
        this.loading = loading
        this.matches = matches
        this.query = query
        this.error = error
        this.flag = flag
        this.tabs = tabs
    }

    /**
     * Builds a live TV section. kind is fixed to 1, and the parameter order differs from the games
     * constructor: extra comes tenth here.
     */
    constructor(
        data: ChannelListViewModel,
        callback: Function5<*, *, *, *, *, *>,
        items: f1_2<Any?>,
        category: f1_2<Any?>,
        loading: f1_2<Any?>,
        matches: f1_2<Any?>,
        query: f1_2<Any?>,
        error: f1_2<Any?>,
        flag: f1_2<Any?>,
        extra: f1_2<Any?>,
        tabs: f1_2<Any?>
    ) {
        kind = 1
        this.data = data
        this.callback = callback
        this.items = items
        this.category = category
        this.loading = loading
        this.matches = matches
        this.query = query
        this.error = error
        this.flag = flag
        this.extra = extra
        this.tabs = tabs
    }

    /**
     * Both branches return Unit. A composer that is not a u_2, or change bits that are not an Int,
     * fail with ClassCastException at the casts below.
     */
    override fun invoke(rawComposer: Any?, rawChanged: Any?): Any? {
        when (kind) {
            0 -> {
                val launchGame = data as Function2<*, *, *>
                val romResolver = callback as RomResolver
                val gridState = extra as y_2
                val composer = rawComposer as u_2
                val changed = rawChanged as Int
                // Content is emitted only when S returns true for the lowest change bit and the
                // two low bits not equal to 2. Otherwise only V is called at the end of the
                // branch.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val showFavourites = query.value as Boolean
                    val empty = p_2.a
                    // The favourites toggle takes precedence: while it is true, the loading and
                    // error states of the games list are never consulted.
                    if (showFavourites) {
                        composer.a0(1599374829)
                        val favourites = items
                        if ((favourites.value as List<*>).isEmpty()) {
                            composer.a0(1599386330)
                            // Full-size box holding the "no favourites" message
                            val fillModifier: f0_2 = f2_2.c
                            val boxMeasurePolicy: v0 = r_2.d(p1.c_2.e, false)
                            // The box setup from here to the two p calls runs in a fixed order:
                            // d0, then k or m0 depending on S, then the five setter calls. The
                            // custom-channel box and its column repeat this same sequence.
                            val keyHash = composer.T.hashCode()
                            val localMap: t_2 = composer.l()
                            val boxModifier: p1.r_2 = p1.a_2.c(composer, fillModifier)
                            val factory: o2.h_2 = o2.i_2.b
                            composer.d0()
                            if (composer.S) {
                                composer.k(factory)
                            } else {
                                composer.m0()
                            }
                            b1.k_2.r(composer, boxMeasurePolicy, o2.i_2.f)
                            b1.k_2.r(composer, localMap, o2.i_2.e)
                            b1.k_2.l(composer, keyHash, o2.i_2.g)
                            b1.k_2.o(composer, o2.i_2.h)
                            b1.k_2.r(composer, boxModifier, o2.i_2.d)
                            // The message is read from a string resource, and the text style and
                            // colour come from the composer's current theme locals.
                            val message = u2.e_2.m(com.app.mlounge.R.string.games_no_favourites, composer)
                            val style: m0_2 = (composer.j(q6_2.a) as p6_2).k
                            b6_2.b(message, null, (composer.j(o0_2.a) as n0_2).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer,
                                0, 0, 131066)
                            // p(true) ends the box opened by d0; p(false) then ends the
                            // a0(1599386330) group.
                            composer.p(true)
                            composer.p(false)
                        } else {
                            composer.a0(1600006888)
                            // The column count comes from the minCellSize of the local grid sizes;
                            // the 12 padding on each side and the 8 gaps match the other grids in
                            // this file.
                            val cells = d0.a_2(composer.j(GridLocals.LocalGridSizes).minCellSize)
                            val pad = 12f
                            val contentPadding = t1_2(pad, pad, pad, pad)
                            val gap = 8f
                            val horizontalSpacing: a0.g_2 = a0.i_2.g(gap)
                            val verticalSpacing: a0.g_2 = a0.i_2.g(gap)
                            val fillModifier: f0_2 = f2_2.c
                            // `or` is used rather than `||`, so both f calls run on every pass
                            // even when the first reports a change.
                            val changedAny = composer.f(favourites) or composer.f(launchGame)
                            var content = composer.P()
                            if (changedAny || content === empty) {
                                // The grid content lambda captures the favourites holder and
                                // launchGame. It is rebuilt only when one of them changes or the
                                // slot is still empty.
                                content = ActionDispatcher(22, favourites, launchGame)
                                composer.j0(content)
                            }
                            a.a_2.c(cells, fillModifier, null, contentPadding, verticalSpacing, horizontalSpacing, null, false, null,
                                content as Function1<*, *>, composer, 1772592, 916)
                            composer.p(false)
                        }
                        // Closes the a0(1599374829) group opened for the favourites path, after
                        // either inner branch has closed its own group.
                        composer.p(false)
                    } else {
                        val isLoading = error.value as Boolean
                        val games = category
                        // The spinner appears only while loading and the list is empty. A reload
                        // over an existing list keeps the list on screen.
                        if (isLoading && (games.value as List<*>).isEmpty()) {
                            composer.a0(744388891)
                            StatusViews.FullScreenLoading(null, composer, 0)
                            composer.p(false)
                        } else {
                            val errorState = flag
                            // An error replaces the content only when no games are loaded. With
                            // games present, the error is ignored here and the list or carousel is
                            // drawn.
                            if ((errorState.value as String?) != null && (games.value as List<*>).isEmpty()) {
                                composer.a0(744391266)
                                val message = errorState.value as String
                                // The retry callback is rebuilt only when h reports that
                                // romResolver changed or the slot is still empty.
                                val changedResolver = composer.h(romResolver)
                                var onRetry = composer.P()
                                if (changedResolver || onRetry === empty) {
                                    onRetry = BoundFunctionReference(romResolver, 15)
                                    composer.j0(onRetry)
                                }
                                StatusViews.ErrorMessage(message, null, onRetry as Function0<*>, composer, 0)
                                composer.p(false)
                            } else {
                                val theme = AppTheme.currentTheme
                                val arctic = ThemeStyle.ARCTIC_ZEPHYR
                                val selected = loading
                                // The carousel is used only for ARCTIC_ZEPHYR. Every other theme
                                // gets the lazy grid, which is also the only layout that receives
                                // gridState.
                                if (theme == arctic) {
                                    composer.a0(1601562220)
                                    val gameList = games.value as List<*>
                                    var itemKey = composer.P()
                                    // The key function has no inputs, so it is created once on the
                                    // first pass and then reused from the slot.
                                    if (itemKey === empty) {
                                        itemKey = SwitchFunction(26)
                                        composer.j0(itemKey)
                                    }
                                    val keyFunction = itemKey as Function1<*, *>
                                    // Item size and spacing are read from the theme dimensions on
                                    // each pass, so a change of theme takes effect on the next
                                    // run.
                                    val itemSize = AppTheme.dimensions().itemSize
                                    val itemSpacing = AppTheme.dimensions().itemSpacing
                                    val spacingDp = l3.f_2(itemSpacing)
                                    val changedResolver = composer.h(romResolver)
                                    var onEndReached = composer.P()
                                    if (changedResolver || onEndReached === empty) {
                                        // The end-reached callback for the carousel is cached with
                                        // the same rule as the retry callback, keyed only on
                                        // romResolver.
                                        onEndReached = BoundFunctionReference(romResolver, 16)
                                        composer.j0(onEndReached)
                                    }
                                    // The carousel items are the raw games list. Each cell is
                                    // drawn by CarouselItemLambda, which captures launchGame, the
                                    // selection state and tabs.
                                    ItemCarousel.focusGrid(gameList, keyFunction, null, itemSize, spacingDp, onEndReached as Function0<*>, 0, null,
                                        v_2.c(863023258, CarouselItemLambda(launchGame, selected, tabs, 1), composer), composer, 100663344,
                                        196)
                                    composer.p(false)
                                } else {
                                    composer.a0(1602509766)
                                    val cells = d0.a_2(composer.j(GridLocals.LocalGridSizes).minCellSize)
                                    val pad = 12f
                                    val contentPadding = t1_2(pad, pad, pad, pad)
                                    val gap = 8f
                                    val horizontalSpacing: a0.g_2 = a0.i_2.g(gap)
                                    val verticalSpacing: a0.g_2 = a0.i_2.g(gap)
                                    val fillModifier: f0_2 = f2_2.c
                                    // The content is rebuilt when any of the four captured inputs
                                    // changes. All four f calls run on every pass because `or`
                                    // does not short-circuit.
                                    val changedAny = composer.f(games) or composer.f(launchGame) or composer.f(selected)
                                    val pageState = matches
                                    val changedAll = changedAny or composer.f(pageState)
                                    var content = composer.P()
                                    if (changedAll || content === empty) {
                                        // The new lambda is stored before it is assigned to
                                        // content. Either way, content ends up holding the lambda
                                        // that is passed to the grid.
                                        val lambda = PlayerActionHandler(13, games, launchGame, selected, pageState)
                                        composer.j0(lambda)
                                        content = lambda
                                    }
                                    a.a_2.c(cells, fillModifier, gridState, contentPadding, verticalSpacing, horizontalSpacing, null, false,
                                        null, content as Function1<*, *>, composer, 1772592, 912)
                                    composer.p(false)
                                }
                            }
                        }
                    }
                } else {
                    // Reached only when S returned false; nothing is drawn on this pass.
                    composer.V()
                }
                return Unit
            }
            else -> {
                val viewModel = data as ChannelListViewModel
                val onChannelClick = callback as Function5<*, *, *, *, *, *>
                val groupedChannels = extra as i3_2<Any?>
                val composer = rawComposer as u_2
                val changed = rawChanged as Int
                // Uses the same S and V gate on the change bits as the games branch.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // In the channel section, loading takes precedence over every other state,
                    // even when channels or matches are already present.
                    if (loading.value as Boolean) {
                        composer.a0(-1192291772)
                        StatusViews.FullScreenLoading(null, composer, 0)
                        composer.p(false)
                    } else {
                        val categoryState = category
                        // The sports view needs both the category "sports" and at least one match.
                        // With an empty match list, the channel states below decide what is shown.
                        val isSports = (categoryState.value as String?) == "sports"
                        val empty = p_2.a
                        if (isSports && (matches.value as List<*>).isNotEmpty()) {
                            composer.a0(1693794561)
                            val searchQuery = query
                            val visibleMatches: List<*>
                            // A null query shows all matches unchanged. Otherwise a new list keeps
                            // only the matches whose title contains the query, ignoring case, and
                            // an empty result is still shown as an empty list.
                            if ((searchQuery.value as String?) == null) {
                                visibleMatches = matches.value as List<*>
                            } else {
                                val filtered = ArrayList<Any?>()
                                for (match in matches.value as List<*>) {
                                    // A null title is treated as an empty string. For example,
                                    // with the query "cup", "World Cup Final" is kept and "League
                                    // Night" is dropped.
                                    if ((match as NtvMatch).title.orEmpty().contains(searchQuery.value as String, ignoreCase = true)) {
                                        filtered.add(match)
                                    }
                                }
                                visibleMatches = filtered
                            }
                            val pad = 12f
                            val contentPadding = t1_2(pad, pad, pad, pad)
                            val spacing: a0.g_2 = a0.i_2.g(8f)
                            val fillModifier: f0_2 = f2_2.c
                            // h is applied to the filtered list. With a query, that list is a new
                            // ArrayList on each pass, so the match content is rebuilt whenever
                            // filtering runs.
                            val changedAny = composer.h(visibleMatches) or composer.h(viewModel) or composer.f(onChannelClick)
                            var content = composer.P()
                            if (changedAny || content === empty) {
                                content = MatchListContent(22, visibleMatches, viewModel, onChannelClick)
                                composer.j0(content)
                            }
                            // The matches are shown in a vertical lazy list, not a grid, with the
                            // same 12 padding and 8 spacing used elsewhere.
                            ScrollingList.lazyColumn(fillModifier, null, contentPadding, spacing, null, null, false, null,
                                content as Function1<*, *>, composer, 24966, 490)
                            composer.p(false)
                        } else {
                            val errorState = error
                            val errorMessage = errorState.value as String?
                            val channels = items
                            // As in the games branch, the error shows only when no channels are
                            // loaded. Otherwise the channel list is drawn and the error is not
                            // shown.
                            if (errorMessage != null && (channels.value as List<*>).isEmpty()) {
                                composer.a0(-1192247434)
                                val message = errorState.value as String
                                val changedViewModel = composer.h(viewModel)
                                var onRetry = composer.P()
                                if (changedViewModel || onRetry === empty) {
                                    // The retry callback captures the view model and is reused
                                    // until h reports that viewModel changed.
                                    onRetry = BoundFunctionReference(viewModel, 21)
                                    composer.j0(onRetry)
                                }
                                StatusViews.ErrorMessage(message, null, onRetry as Function0<*>, composer, 0)
                                composer.p(false)
                            } else if ((categoryState.value as String?) == "custom" && (flag.value as Boolean)) {
                                composer.a0(1695198179)
                                // Full-size box with a column: icon, title and setup hint
                                val fillModifier: f0_2 = f2_2.c
                                val boxMeasurePolicy: v0 = r_2.d(p1.c_2.e, false)
                                val keyHash = composer.T.hashCode()
                                val localMap: t_2 = composer.l()
                                val boxModifier: p1.r_2 = p1.a_2.c(composer, fillModifier)
                                val factory: o2.h_2 = o2.i_2.b
                                composer.d0()
                                if (composer.S) {
                                    composer.k(factory)
                                } else {
                                    composer.m0()
                                }
                                val setMeasurePolicy: o2.g_2 = o2.i_2.f
                                b1.k_2.r(composer, boxMeasurePolicy, setMeasurePolicy)
                                val setLocalMap: o2.g_2 = o2.i_2.e
                                b1.k_2.r(composer, localMap, setLocalMap)
                                val setKeyHash: o2.g_2 = o2.i_2.g
                                b1.k_2.l(composer, keyHash, setKeyHash)
                                val applyNode: o2.d_2 = o2.i_2.h
                                b1.k_2.o(composer, applyNode)
                                val setModifier: o2.g_2 = o2.i_2.d
                                b1.k_2.r(composer, boxModifier, setModifier)
                                // The inner column spaces its children 12 apart, using alignment
                                // p1.c_2.n.
                                val columnPolicy: x_2 = a0.w_2.a(a0.i_2.g(12f), p1.c_2.n, composer, 54)
                                val columnKeyHash = composer.T.hashCode()
                                val columnLocalMap: t_2 = composer.l()
                                val modifierCompanion: o_2 = o_2.b
                                val columnModifier: p1.r_2 = p1.a_2.c(composer, modifierCompanion)
                                composer.d0()
                                if (composer.S) {
                                    composer.k(factory)
                                } else {
                                    composer.m0()
                                }
                                b1.k_2.r(composer, columnPolicy, setMeasurePolicy)
                                b1.k_2.r(composer, columnLocalMap, setLocalMap)
                                // Takes the column's key hash together with the same two setters
                                // that the box passes to l and o.
                                applySetters(columnKeyHash, composer, setKeyHash, composer, applyNode)
                                b1.k_2.r(composer, columnModifier, setModifier)
                                val icon: c2.f_2 = u2.e_2.g()
                                val iconTint = AppTheme.colors().textSecondary
                                // The icon is sized 56 on both sides and tinted with the secondary
                                // text colour.
                                k1_2.b(icon, null, f2_2.n(modifierCompanion, 56f), iconTint, composer, 432, 0)
                                val title = u2.e_2.m(com.app.mlounge.R.string.livetv_custom_not_setup, composer)
                                val typographyLocal: j3_2 = q6_2.a
                                val titleStyle: m0_2 = (composer.j(typographyLocal) as p6_2).h
                                b6_2.b(title, null, AppTheme.colors().textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                                    0, 0, 131066)
                                val hint = u2.e_2.m(com.app.mlounge.R.string.livetv_custom_setup_hint, composer)
                                val hintStyle: m0_2 = (composer.j(typographyLocal) as p6_2).k
                                b6_2.b(hint, null, AppTheme.colors().textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer,
                                    0, 0, 131066)
                                // Ends the column and the box opened above, which this branch does
                                // with a single call instead of separate p calls.
                                n8.a_2.x(composer, true, true, false)
                            } else {
                                // Starts as true and is cleared below only in the carousel branch,
                                // when the current theme is not ARCTIC_ZEPHYR.
                                var isArctic = true
                                // The guide's programmes by guide channel id: a list that the guide
                                // covers shows them, each row its channel's current and next one.
                                val guide = jf.b_2.B(viewModel.guide, composer).value as Map<*, *>
                                // Grouped custom channels need the custom category, a non-empty
                                // group map and a non-empty channel list. If any of these is
                                // missing, the guide and theme checks decide the layout.
                                if ((categoryState.value as String?) == "custom"
                                    && (groupedChannels.value as Map<*, *>).isNotEmpty()
                                    && (channels.value as List<*>).isNotEmpty()
                                ) {
                                    composer.a0(1696125079)
                                    val channelList = channels.value as List<*>
                                    val groups = groupedChannels.value as Map<*, *>
                                    val changedAny = composer.h(viewModel) or composer.f(onChannelClick)
                                    var onClick = composer.P()
                                    if (changedAny || onClick === empty) {
                                        // The click wrapper captures the view model and the
                                        // five-argument handler, and is rebuilt if either changes.
                                        onClick = ChannelClickLambda(6, viewModel, onChannelClick)
                                        composer.j0(onClick)
                                    }
                                    val clickFunction = onClick as Function1<*, *>
                                    val changedViewModel = composer.h(viewModel)
                                    var viewModelCallback = composer.P()
                                    if (changedViewModel || viewModelCallback === empty) {
                                        viewModelCallback = ViewModelCallback(viewModel, 20)
                                        composer.j0(viewModelCallback)
                                    }
                                    CustomChannels.ChannelGroups(channelList, groups, clickFunction, viewModelCallback as Function1<*, *>,
                                        composer, 0)
                                    composer.p(false)
                                } else if ((channels.value as List<*>).any { guide.containsKey((it as IptvChannel).epgChannelId) }) {
                                    composer.a0(1698561207)
                                    // The click and favourite-toggle lambdas here are created
                                    // afresh on each pass; they are not kept in the composer
                                    // through P and j0.
                                    LiveTvScreenKt.ChannelGroupList(channels.value as List<*>, guide, ChannelClickLambda(6, viewModel, onChannelClick),
                                        { channel: Any? -> viewModel.toggleFavorite(channel as IptvChannel) }, composer, 0)
                                    composer.p(false)
                                } else {
                                    val theme = AppTheme.currentTheme
                                    val arctic = ThemeStyle.ARCTIC_ZEPHYR
                                    // The grid is used unless the theme is ARCTIC_ZEPHYR or its
                                    // base is CFLIX; either of those two leads to the carousel.
                                    if (theme != arctic && AppTheme.currentTheme.base() != ThemeStyle.CFLIX) {
                                        composer.a0(1700127427)
                                        // Channel cells are 1.07 times the minimum cell size, so a
                                        // size of 150 gives cells of 160.5.
                                        val cells = d0.a_2(composer.j(GridLocals.LocalGridSizes).minCellSize * 1.07f)
                                        val pad = 12f
                                        val contentPadding = t1_2(pad, pad, pad, pad)
                                        val gap = 8f
                                        val horizontalSpacing: a0.g_2 = a0.i_2.g(gap)
                                        val verticalSpacing: a0.g_2 = a0.i_2.g(gap)
                                        val fillModifier: f0_2 = f2_2.c
                                        // The content lambda captures the channels, the category,
                                        // the view model and the click handler. All four change
                                        // checks run before the slot is read.
                                        val changedAny = composer.f(channels) or composer.f(categoryState) or composer.h(viewModel) or
                                            composer.f(onChannelClick)
                                        var content = composer.P()
                                        if (changedAny || content === empty) {
                                            val lambda = PlayerActionHandler(15, channels, viewModel, onChannelClick, categoryState)
                                            composer.j0(lambda)
                                            content = lambda
                                        }
                                        a.a_2.c(cells, fillModifier, null, contentPadding, verticalSpacing, horizontalSpacing, null, false,
                                            null, content as Function1<*, *>, composer, 1772592, 916)
                                        composer.p(false)
                                    } else {
                                        composer.a0(1697015833)
                                        // The carousel is reached either for ARCTIC_ZEPHYR or for
                                        // a theme whose base is CFLIX. Only the second case clears
                                        // isArctic here.
                                        if (AppTheme.currentTheme != arctic) {
                                            isArctic = false
                                        }
                                        // Each channel is paired with its position, so [a, b]
                                        // becomes [(0, a), (1, b)]. The key function and the item
                                        // content receive these IndexedValue pairs.
                                        val indexedChannels = (channels.value as List<*>).withIndex().toList()
                                        var itemKey = composer.P()
                                        if (itemKey === empty) {
                                            itemKey = ObjectFlowContinuation(15)
                                            composer.j0(itemKey)
                                        }
                                        val keyFunction = itemKey as Function1<*, *>
                                        // Arctic uses the primary item size and spacing.
                                        // CFLIX-based themes use the secondary size and spacing
                                        // from the same dimension set.
                                        val itemSize =
                                            if (isArctic) AppTheme.dimensions().itemSize else AppTheme.dimensions().secondaryItemSize
                                        val itemSpacing =
                                            if (isArctic) AppTheme.dimensions().itemSpacing else AppTheme.dimensions().secondaryItemSpacing
                                        // Arctic pads the carousel 72 at the start and 40 at the
                                        // end. Other themes take the start and end padding from
                                        // the theme dimensions, and the vertical padding is 0 in
                                        // both cases.
                                        ItemCarousel.focusGrid(indexedChannels, keyFunction, null, itemSize, l3.f_2(itemSpacing), null, 0,
                                            if (isArctic) a0.c_2.c(72f, 0.0f, 40f, 0.0f, 10)
                                            else a0.c_2.c(AppTheme.dimensions().startPadding, 0.0f, AppTheme.dimensions().endPadding, 0.0f, 10),
                                            v_2.c(-1784474153, ChannelCarouselItem(isArctic, viewModel, onChannelClick, categoryState, tabs),
                                                composer),
                                            composer, 100663344, 100)
                                        composer.p(false)
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Reached only when S returned false; as in the games branch, nothing is drawn
                    // on this pass.
                    composer.V()
                }
                return Unit
            }
        }
    }
}
