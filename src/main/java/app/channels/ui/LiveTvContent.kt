/*
 * Builds the live TV header as a two-argument function that takes a composer and an Int change
 * mask. It draws a title and a row of category chips, then adds rows chosen from the selected
 * category's value. "ntv" gets a server row and "tvgen" a generator panel instead of the group
 * row, "sports" gets a server row when it has options, and a CFLIX-based skin gets a caption. Each
 * click target is a SelectionCallback, ActionCallback, ExpandedCallback or ViewModelAction built
 * from the view model and a kind number. It is rebuilt only when the composer's h or f checks
 * report true for its inputs, or when its slot holds the empty marker; otherwise the stored one is
 * reused.
 */
package app.channels.ui

import app.callbacks.f2_2
import app.callbacks.w_2
import app.callbacks.z1_2
import app.channels.ui.LiveTvScreenKt.ChannelFilterChip as FilterChip
import actions.ViewModelAction
import b1.f1_2
import b1.i3_2
import b1.p_2
import b1.u_2
import app.state.ChannelListViewModel
import com.app.mlounge.R
import common.LabelContent
import common.MenuContent
import components.UppercaseCaption
import controls.ButtonLabel
import controls.FieldDecoration
import i0.o0_2
import i0.p0_2
import j1.v_2
import p1.o_2
import skin.SkinLayout
import skin.ThemeColors
import u.n_2
import w1.c0_2
import y0.b6_2
import y0.k1_2
import y0.m_2
import y0.p6_2
import y0.q6_2

/** Header of the live TV screen: category chips followed by the filter rows of the selected category. */
class LiveTvContent(
    @JvmField val vm: ChannelListViewModel,
    selectedCategory: f1_2<String?>,
    groups: f1_2<List<String>>,
    selectedGroup: f1_2<String?>,
    ntvFilters: f1_2<List<Pair<String, String>>>,
    ntvSelected: f1_2<String?>,
    sportsOptions: f1_2<List<*>>,
    sportsSelected: f1_2<String?>,
    sportsServers: f1_2<List<Pair<String, String>>>,
    cflixTypes: f1_2<List<*>>,
) : Function2<Any?, Any?, Any?> {
    /**
     * Each state holder passed in is kept as an i3_2 field of the same name, so inside invoke
     * these names mean the fields; only their value is ever read.
     */
    @JvmField val selectedCategory: i3_2<String?> = selectedCategory
    @JvmField val groups: i3_2<List<String>> = groups
    @JvmField val selectedGroup: i3_2<String?> = selectedGroup
    @JvmField val ntvFilters: i3_2<List<Pair<String, String>>> = ntvFilters
    @JvmField val ntvSelected: i3_2<String?> = ntvSelected
    @JvmField val sportsOptions: i3_2<List<*>> = sportsOptions
    @JvmField val sportsSelected: i3_2<String?> = sportsSelected
    @JvmField val sportsServers: i3_2<List<Pair<String, String>>> = sportsServers
    @JvmField val cflixTypes: i3_2<List<*>> = cflixTypes

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // Both arguments arrive untyped: composerArg must be a u_2 and changedArg a non-null Int,
        // or these casts throw before anything is drawn.
        val composer = composerArg as u_2
        val changed = changedArg as Int
        // The two low bits of changed feed this check. For example, changed = 2 passes 0 and
        // false, and changed = 3 passes 1 and true. When it fails, only V is called at the end.
        if (composer.S(changed and 1, (changed and 3) != 2)) {
            android.support.v4.media.session.b_2.f(
                u2.e_2.m(R.string.nav_live_tv, composer), u2.e_2.g(), null, composer, 0
            )
            val modifier = o_2.b
            val categoryScroll = n_2.m(f2_2.f(modifier, 1.0f), n_2.l(composer), false)
            val verticalPadding = 4f
            // Start and end padding depend on the skin: ARCTIC_ZEPHYR gives 72 start and 40 end,
            // any other skin 12 and 12. Top and bottom are always verticalPadding (4). Every row
            // below repeats this rule.
            val categoryPadded = a0.c_2.t(
                categoryScroll,
                if (ThemeColors.current == SkinLayout.ARCTIC_ZEPHYR) 72f else 12f,
                verticalPadding,
                if (ThemeColors.current == SkinLayout.ARCTIC_ZEPHYR) 40f else 12f,
                verticalPadding,
            )
            val labelSpacing = 6f
            // Category chips are spaced by labelSpacing (6). The group, ntv, sports and tvgen top
            // rows use 8, and the tvgen action row uses 12.
            val categoryPolicy = z1_2.a(a0.i_2.g(labelSpacing), p1.c_2.j, composer, 6)
            // Every row repeats this sequence. Hash, locals and materialized modifier are read
            // before d0, k or m0 is picked by composer.S, and then policy, locals, hash and
            // modifier are written through o2.i_2 f, e, g, h and d in that order.
            val categoryHash = composer.T.hashCode()
            val categoryLocals = composer.l()
            val categoryMaterialized = p1.a_2.c(composer, categoryPadded)
            val categoryFactory = o2.i_2.b
            composer.d0()
            if (composer.S) {
                composer.k(categoryFactory)
            } else {
                composer.m0()
            }
            b1.k_2.r(composer, categoryPolicy, o2.i_2.f)
            b1.k_2.r(composer, categoryLocals, o2.i_2.e)
            b1.k_2.l(composer, categoryHash, o2.i_2.g)
            b1.k_2.o(composer, o2.i_2.h)
            b1.k_2.r(composer, categoryMaterialized, o2.i_2.d)
            composer.a0(-344031080)
            val vm = this.vm
            val category = selectedCategory
            // Slots returned by P are compared by identity (===) with this marker; a match forces
            // a new callback or state to be built and stored with j0.
            val emptyMarker = p_2.a
            // One chip per category
            for ((key, label) in vm.categories) {
                // A chip is selected when the holder's value equals its key. For example, the
                // value "sports" marks only the chip whose key is "sports", and a null value marks
                // none.
                val selected = category.value == key
                // `or` does not short-circuit, so h(vm) and f(key) are both called for every chip,
                // keeping the same calls in the same order on each pass.
                val invalid = composer.h(vm) or composer.f(key)
                var onClick = composer.P()
                if (invalid || onClick === emptyMarker) {
                    // Kind 0 marks a category chip. The sports, group and ntv rows pass kinds 1, 2
                    // and 3 with their own keys.
                    onClick = SelectionCallback(vm, key, 0)
                    composer.j0(onClick)
                }
                FilterChip(label, selected, onClick as () -> Unit, composer, 0)
            }
            composer.p(false)
            composer.p(true)
            val groupsState = this.groups
            // The emptiness of groups is read once here; together with the category value, it
            // decides whether the group row is built.
            val empty = groupsState.value.isEmpty()
            val centerVertically = p1.c_2.k
            // Group filter, not shown for "ntv" and "tvgen"
            if (!empty && category.value != "ntv" && category.value != "tvgen") {
                composer.a0(418561551)
                val groupScroll = n_2.m(f2_2.f(modifier, 1.0f), n_2.l(composer), false)
                val groupPadded = a0.c_2.t(
                    groupScroll,
                    if (ThemeColors.current == SkinLayout.ARCTIC_ZEPHYR) 72f else 12f,
                    verticalPadding,
                    if (ThemeColors.current == SkinLayout.ARCTIC_ZEPHYR) 40f else 12f,
                    verticalPadding,
                )
                val groupPolicy = z1_2.a(a0.i_2.g(8f), centerVertically, composer, 54)
                val groupHash = composer.T.hashCode()
                val groupLocals = composer.l()
                val groupMaterialized = p1.a_2.c(composer, groupPadded)
                val groupFactory = o2.i_2.b
                composer.d0()
                if (composer.S) {
                    composer.k(groupFactory)
                } else {
                    composer.m0()
                }
                b1.k_2.r(composer, groupPolicy, o2.i_2.f)
                b1.k_2.r(composer, groupLocals, o2.i_2.e)
                b1.k_2.l(composer, groupHash, o2.i_2.g)
                b1.k_2.o(composer, o2.i_2.h)
                b1.k_2.r(composer, groupMaterialized, o2.i_2.d)
                // Each filter row opens with the same xe.a_2.h icon at size 20, tinted with
                // iconTint. Only the title string changes between rows.
                val icon = xe.a_2.h()
                val title = u2.e_2.m(R.string.livetv_filter_groups, composer)
                val tint = ThemeColors.colors().iconTint
                k1_2.b(icon, title, f2_2.n(modifier, 20f), tint, composer, 384, 0)
                val allLabel = u2.e_2.m(R.string.action_all, composer)
                val groupState = selectedGroup
                // The All chip is selected when no group is chosen. It is keyed on vm alone, and
                // its ActionCallback kind 3 takes ActionCallback's else branch, clearing vm.pair
                // and calling checkTrusted.
                val allSelected = groupState.value == null
                val invalidAll = composer.h(vm)
                var onAll = composer.P()
                if (invalidAll || onAll === emptyMarker) {
                    onAll = ActionCallback(vm, 3)
                    composer.j0(onAll)
                }
                FilterChip(allLabel, allSelected, onAll as () -> Unit, composer, 0)
                composer.a0(1567621712)
                for (group in groupsState.value) {
                    // For "plutotv" the text shown comes from plutoGroupLabel; every other
                    // category shows the raw group name.
                    val label = if (category.value == "plutotv") ChannelListViewModel.plutoGroupLabel(group) else group
                    // Selection and the SelectionCallback key use the raw group name, not the
                    // displayed label, so the Pluto mapping never changes which chip is
                    // highlighted.
                    val selected = groupState.value == group
                    val invalid = composer.h(vm) or composer.f(group)
                    var onClick = composer.P()
                    if (invalid || onClick === emptyMarker) {
                        onClick = SelectionCallback(vm, group, 2)
                        composer.j0(onClick)
                    }
                    FilterChip(label, selected, onClick as () -> Unit, composer, 0)
                }
                // Closes the group row. The tvgen panel closes with the first flag set to true
                // instead.
                n8.a_2.x(composer, false, true, false)
            } else {
                // A hidden row still makes an a0 call with its own integer, followed by p(false).
                // Every conditional section below does the same, so shown and hidden forms pass
                // distinct integers.
                composer.a0(419763762)
                composer.p(false)
            }
            // Server filter of "ntv"
            if (category.value == "ntv") {
                composer.a0(419878834)
                val ntvScroll = n_2.m(f2_2.f(modifier, 1.0f), n_2.l(composer), false)
                val ntvPadded = a0.c_2.t(
                    ntvScroll,
                    if (ThemeColors.current == SkinLayout.ARCTIC_ZEPHYR) 72f else 12f,
                    verticalPadding,
                    if (ThemeColors.current == SkinLayout.ARCTIC_ZEPHYR) 40f else 12f,
                    verticalPadding,
                )
                val ntvPolicy = z1_2.a(a0.i_2.g(8f), centerVertically, composer, 54)
                val ntvHash = composer.T.hashCode()
                val ntvLocals = composer.l()
                val ntvMaterialized = p1.a_2.c(composer, ntvPadded)
                val ntvFactory = o2.i_2.b
                composer.d0()
                if (composer.S) {
                    composer.k(ntvFactory)
                } else {
                    composer.m0()
                }
                b1.k_2.r(composer, ntvPolicy, o2.i_2.f)
                b1.k_2.r(composer, ntvLocals, o2.i_2.e)
                b1.k_2.l(composer, ntvHash, o2.i_2.g)
                b1.k_2.o(composer, o2.i_2.h)
                b1.k_2.r(composer, ntvMaterialized, o2.i_2.d)
                val icon = xe.a_2.h()
                val title = u2.e_2.m(R.string.livetv_filter_server, composer)
                val tint = ThemeColors.colors().iconTint
                k1_2.b(icon, title, f2_2.n(modifier, 20f), tint, composer, 384, 0)
                composer.a0(1735726668)
                // The ntv row has no All chip, so a null ntvSelected leaves every chip unselected.
                for ((key, label) in this.ntvFilters.value) {
                    val selected = ntvSelected.value == key
                    val invalid = composer.h(vm) or composer.f(key)
                    var onClick = composer.P()
                    if (invalid || onClick === emptyMarker) {
                        onClick = SelectionCallback(vm, key, 3)
                        composer.j0(onClick)
                    }
                    FilterChip(label, selected, onClick as () -> Unit, composer, 0)
                }
                n8.a_2.x(composer, false, true, false)
            } else {
                composer.a0(420862898)
                composer.p(false)
            }
            // "tvgen": source dropdown, input field and run button with status text
            if (category.value == "tvgen") {
                composer.a0(421299347)
                // Six view-model values are read through b1.k_2.f, and their value fields are used
                // further down. options, selectedOption and query are also handed to the content,
                // menu and field lambdas.
                val options = b1.k_2.f(vm.tvGenOptions, composer)
                val selectedOption = b1.k_2.f(vm.tvGenSelected, composer)
                val loading = b1.k_2.f(vm.tvGenLoading, composer)
                val running = b1.k_2.f(vm.tvGenRunning, composer)
                val status = b1.k_2.f(vm.tvGenStatus, composer)
                val query = b1.k_2.f(vm.tvGenQuery, composer)
                // Unlike the chip callbacks, this slot has no key check: a new holder starting at
                // false is made only when the slot holds the empty marker.
                var expandedSlot = composer.P()
                if (expandedSlot === emptyMarker) {
                    expandedSlot = b1.k_2.m(false)
                    composer.j0(expandedSlot)
                }
                // The same expanded holder is shared by both ExpandedCallback kinds and by
                // MenuContent, so opening and dismissing act on one flag.
                val expanded = expandedSlot as f1_2<Boolean>
                val columnWidth = f2_2.f(modifier, 1.0f)
                val columnPadded = a0.c_2.t(
                    columnWidth,
                    if (ThemeColors.current == SkinLayout.ARCTIC_ZEPHYR) 72f else 12f,
                    verticalPadding,
                    if (ThemeColors.current == SkinLayout.ARCTIC_ZEPHYR) 40f else 12f,
                    verticalPadding,
                )
                val columnPolicy = w_2.a(a0.i_2.c, p1.c_2.m, composer, 0)
                val columnHash = composer.T.hashCode()
                val columnLocals = composer.l()
                val columnMaterialized = p1.a_2.c(composer, columnPadded)
                val factory = o2.i_2.b
                composer.d0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.m0()
                }
                val setMeasurePolicy = o2.i_2.f
                b1.k_2.r(composer, columnPolicy, setMeasurePolicy)
                val setLocals = o2.i_2.e
                b1.k_2.r(composer, columnLocals, setLocals)
                val setHash = o2.i_2.g
                b1.k_2.l(composer, columnHash, setHash)
                val setHashIfChanged = o2.i_2.h
                b1.k_2.o(composer, setHashIfChanged)
                val setModifier = o2.i_2.d
                b1.k_2.r(composer, columnMaterialized, setModifier)
                val topScroll = n_2.m(f2_2.f(modifier, 1.0f), n_2.l(composer), false)
                val gap = 8f
                val topPolicy = z1_2.a(a0.i_2.g(gap), centerVertically, composer, 54)
                val topHash = composer.T.hashCode()
                val topLocals = composer.l()
                val topMaterialized = p1.a_2.c(composer, topScroll)
                composer.d0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.m0()
                }
                b1.k_2.r(composer, topPolicy, setMeasurePolicy)
                b1.k_2.r(composer, topLocals, setLocals)
                r9.c_2.r(topHash, composer, setHash, composer, setHashIfChanged)
                b1.k_2.r(composer, topMaterialized, setModifier)
                // The dropdown button and its menu exist only when tvGenOptions is non-empty.
                // Otherwise only the input field sits in the top row.
                if (!options.value.isEmpty()) {
                    composer.a0(-1996202824)
                    val boxPolicy = a0.r_2.d(p1.c_2.a, false)
                    val boxHash = composer.T.hashCode()
                    val boxLocals = composer.l()
                    val boxMaterialized = p1.a_2.c(composer, modifier)
                    composer.d0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.m0()
                    }
                    b1.k_2.r(composer, boxPolicy, setMeasurePolicy)
                    b1.k_2.r(composer, boxLocals, setLocals)
                    r9.c_2.r(boxHash, composer, setHash, composer, setHashIfChanged)
                    b1.k_2.r(composer, boxMaterialized, setModifier)
                    val dropdownColors = y0.t_2.a(ThemeColors.colors().surface, 0L, composer, 14)
                    val dropdownShape = h0.f_2.a(gap)
                    val dropdownModifier = f2_2.h(modifier, 40f)
                    // Kind 0 goes to the dropdown button and kind 1 to the menu's dismiss. Both
                    // are created once, with no key checks.
                    var onOpen = composer.P()
                    if (onOpen === emptyMarker) {
                        onOpen = ExpandedCallback(expanded, 0)
                        composer.j0(onOpen)
                    }
                    // The button's content is LabelContent kind 13, which receives selectedOption
                    // and options.
                    y0.n_2.b(
                        onOpen as () -> Unit, dropdownModifier, false, dropdownShape, dropdownColors, null, null, null, null,
                        v_2.c(1191635442, LabelContent(13, selectedOption, options), composer), composer, 805306422, 484
                    )
                    val isExpanded = expanded.value
                    var onDismiss = composer.P()
                    if (onDismiss === emptyMarker) {
                        onDismiss = ExpandedCallback(expanded, 1)
                        composer.j0(onDismiss)
                    }
                    m_2.a(
                        isExpanded, onDismiss as () -> Unit, n_2.f(modifier, ThemeColors.colors().surface, c0_2.b), 0L,
                        null, null, null, 0L, 0.0f, 0.0f,
                        v_2.c(352919453, MenuContent(9, options, vm, expanded), composer), composer, 48, 2040
                    )
                    composer.p(true)
                    composer.p(false)
                } else {
                    composer.a0(-1993797441)
                    composer.p(false)
                }
                val interactionSlot = composer.P()
                // The interaction source is reused from its slot unless the slot holds the empty
                // marker. The same object goes to the text field and to FieldDecoration.
                val interactionSource = (if (interactionSlot === emptyMarker) r9.c_2.q(composer) else interactionSlot) as y.j
                val text = query.value
                val fieldModifier = f2_2.r(f2_2.h(modifier, 40f), 260f)
                val localTypography = q6_2.a
                // The text style takes field n from the p6_2 read through q6_2.a and recolours it
                // with onSurface; the status text below reuses the same n field.
                val textStyle = z2.m0_2.a(
                    (composer.j(localTypography) as p6_2).n, ThemeColors.colors().onSurface,
                    0L, null, null, 0L, 0, 0L, null, 16777214
                )
                val keyboardOptions = p0_2(0, 119)
                // The submit action is rebuilt when f(query) or h(vm) is true. It is
                // ViewModelAction kind 7 over vm and query, wrapped in o0_2 as the field's
                // keyboard action.
                val invalidSubmit = composer.f(query) or composer.h(vm)
                var onSubmit = composer.P()
                if (invalidSubmit || onSubmit === emptyMarker) {
                    onSubmit = ViewModelAction(7, vm, query)
                    composer.j0(onSubmit)
                }
                val submit = onSubmit as (Any?) -> Unit
                val keyboardActions = o0_2(47, submit)
                // The change handler is keyed on selectedOption, not query, and ViewModelAction
                // kind 8 receives selectedOption.
                val invalidChange = composer.h(vm) or composer.f(selectedOption)
                var onChange = composer.P()
                if (invalidChange || onChange === emptyMarker) {
                    onChange = ViewModelAction(8, vm, selectedOption)
                    composer.j0(onChange)
                }
                // The field displays query's value, and FieldDecoration kind 8 gets the
                // interaction source, query, vm and selectedOption.
                i0.g_2.a(
                    text, onChange as (Any?) -> Unit, fieldModifier, false, false, textStyle, keyboardOptions,
                    keyboardActions, true, 0, 0, null, null, interactionSource, null,
                    v_2.c(-1388716730, FieldDecoration(8, interactionSource, query, vm, selectedOption), composer),
                    composer, 102236544, 199680, 24088
                )
                composer.p(true)
                // labelSpacing (6) is reused here, between the input row and the action row.
                a0.c_2.d(composer, f2_2.h(modifier, labelSpacing))
                val actionWidth = f2_2.f(modifier, 1.0f)
                val actionPolicy = z1_2.a(a0.i_2.g(12f), centerVertically, composer, 54)
                val actionHash = composer.T.hashCode()
                val actionLocals = composer.l()
                val actionMaterialized = p1.a_2.c(composer, actionWidth)
                composer.d0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.m0()
                }
                b1.k_2.r(composer, actionPolicy, setMeasurePolicy)
                b1.k_2.r(composer, actionLocals, setLocals)
                r9.c_2.r(actionHash, composer, setHash, composer, setHashIfChanged)
                b1.k_2.r(composer, actionMaterialized, setModifier)
                // The run button is enabled only when both flags are false. For example, loading
                // false and running true gives canRun false.
                val canRun = !loading.value && !running.value
                val runColors = y0.t_2.a(ThemeColors.colors().primary, 0L, composer, 14)
                val runShape = h0.f_2.a(gap)
                val invalidRun = composer.h(vm)
                var onRun = composer.P()
                if (invalidRun || onRun === emptyMarker) {
                    // ActionCallback kind 1 launches vm.runTvGen in vm.viewModelScope, so the
                    // click returns at once while the run continues in that scope.
                    onRun = ActionCallback(vm, 1)
                    composer.j0(onRun)
                }
                y0.n_2.b(
                    onRun as () -> Unit, null, canRun, runShape, runColors, null, null, null, null,
                    v_2.c(139400860, ButtonLabel(loading, 5), composer), composer, 805306368, 482
                )
                // Status text only while busy and when there is something to show
                if (!loading.value && !running.value || status.value.isBlank()) {
                    composer.a0(-979010282)
                    composer.p(false)
                } else {
                    composer.a0(-979248455)
                    val statusText = status.value
                    val bodyStyle = (composer.j(localTypography) as p6_2).n
                    // The status text is drawn in the primary colour, using the same typography
                    // field n as the input.
                    b6_2.b(
                        statusText, null, ThemeColors.colors().primary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        bodyStyle, composer, 0, 0, 131066
                    )
                    composer.p(false)
                }
                // Closes the tvgen panel with the first flag true, unlike the filter rows.
                n8.a_2.x(composer, true, true, false)
            } else {
                composer.a0(432184594)
                composer.p(false)
            }
            // Server filter of "sports"
            if (category.value == "sports" && !sportsOptions.value.isEmpty()) {
                // The row needs sportsOptions to be non-empty, but its chips come from
                // sportsServers. An empty sportsServers therefore leaves only the All chip.
                composer.a0(432339873)
                val sportsScroll = n_2.m(f2_2.f(modifier, 1.0f), n_2.l(composer), false)
                // The sports row keeps its start padding in a local; the values match the other
                // rows (72 or 12).
                val sportsStart = if (ThemeColors.current == SkinLayout.ARCTIC_ZEPHYR) 72f else 12f
                val sportsPadded = a0.c_2.t(
                    sportsScroll,
                    sportsStart,
                    verticalPadding,
                    if (ThemeColors.current == SkinLayout.ARCTIC_ZEPHYR) 40f else 12f,
                    verticalPadding,
                )
                val sportsPolicy = z1_2.a(a0.i_2.g(8f), centerVertically, composer, 54)
                val sportsHash = composer.T.hashCode()
                val sportsLocals = composer.l()
                val sportsMaterialized = p1.a_2.c(composer, sportsPadded)
                val sportsFactory = o2.i_2.b
                composer.d0()
                if (composer.S) {
                    composer.k(sportsFactory)
                } else {
                    composer.m0()
                }
                b1.k_2.r(composer, sportsPolicy, o2.i_2.f)
                b1.k_2.r(composer, sportsLocals, o2.i_2.e)
                b1.k_2.l(composer, sportsHash, o2.i_2.g)
                b1.k_2.o(composer, o2.i_2.h)
                b1.k_2.r(composer, sportsMaterialized, o2.i_2.d)
                val icon = xe.a_2.h()
                val title = u2.e_2.m(R.string.livetv_filter_server, composer)
                val tint = ThemeColors.colors().iconTint
                k1_2.b(icon, title, f2_2.n(modifier, 20f), tint, composer, 384, 0)
                val allLabel = u2.e_2.m(R.string.action_all, composer)
                val sportsState = sportsSelected
                // All is selected when sportsSelected is null. Its ActionCallback kind 2 sets
                // vm.importQrToken to null.
                val allSelected = sportsState.value == null
                val invalidAll = composer.h(vm)
                var onAll = composer.P()
                if (invalidAll || onAll === emptyMarker) {
                    onAll = ActionCallback(vm, 2)
                    composer.j0(onAll)
                }
                FilterChip(allLabel, allSelected, onAll as () -> Unit, composer, 0)
                composer.a0(1662146544)
                for ((key, label) in this.sportsServers.value) {
                    val selected = sportsState.value == key
                    val invalid = composer.h(vm) or composer.f(key)
                    var onClick = composer.P()
                    if (invalid || onClick === emptyMarker) {
                        // Kind 1 marks a sports server selection, keyed by the server key.
                        onClick = SelectionCallback(vm, key, 1)
                        composer.j0(onClick)
                    }
                    FilterChip(label, selected, onClick as () -> Unit, composer, 0)
                }
                n8.a_2.x(composer, false, true, false)
            } else {
                composer.a0(433463282)
                composer.p(false)
            }
            // This uses baseLayout() rather than comparing ThemeColors.current, so any skin whose
            // base layout is CFLIX qualifies when cflixTypes is non-empty. The caption repeats the
            // nav_live_tv string.
            if (ThemeColors.current.baseLayout() == SkinLayout.CFLIX && !cflixTypes.value.isEmpty()) {
                composer.a0(433541464)
                UppercaseCaption(u2.e_2.m(R.string.nav_live_tv, composer), null, composer, 0)
                composer.p(false)
            } else {
                composer.a0(433627954)
                composer.p(false)
            }
        } else {
            composer.V()
        }
        // invoke returns Unit on both paths.
        return Unit
    }
}
