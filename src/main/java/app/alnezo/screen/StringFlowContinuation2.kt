/*
 * Builds one entry from channels at the given index, casting the four untyped arguments to a
 * scope, an index, a composer and change flags. Kind 0 makes a selectable entry for an
 * ItemRequest, and any other kind makes a ChannelCard for an IptvChannel. Both branches derive
 * dirty flags, then either emit the entry or call composer.V(). Click lambdas come from
 * composer.P() and are rebuilt and stored through composer.j0 only when an input changes.
 */
package app.alnezo.screen

import a1.n_2
import app.navigation2.ItemRequest
import app.state.ChannelListViewModel
import b1.f1_2
import b1.i3_2
import b1.u_2
import com.app.mlounge.data.remote.model.IptvChannel
import u.x_2

// Raw value of an unspecified color.
private const val UNSPECIFIED_COLOR = 16L

/**
 * Compared with selectedState's string in the kind 1 branch; any other provider keeps the raw
 * category.
 */
private const val PROVIDER_PLUTOTV = "plutotv"
private const val PROVIDER_IPTVORG = "iptvorg"

/**
 * The fields mean different things per kind. For kind 0, extra is the selection text, onAction
 * takes one argument and selectedState is set to false after a pick. Otherwise extra is a
 * ChannelListViewModel, onAction takes five arguments and selectedState holds the provider string.
 */
class StringFlowContinuation2(
    private val channels: List<*>,
    private val extra: Any?,
    private val onAction: Function<*>,
    private val selectedState: i3_2<*>,
    private val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Compared by identity with what composer.P() returns; a match forces a fresh lambda to be
        // built.
        val empty = b1.p_2.a
        when (kind) {
            0 -> {
                val itemScope = scopeArg as c0.c_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as u_2
                val changed = (changedArg as Number).toInt()
                @Suppress("UNCHECKED_CAST")
                val onSelect = onAction as (Any?) -> Any?
                // Change flags for the scope and index parameters.
                var dirty = changed
                // When the caller passes no bits for a parameter, its flag is derived here: the
                // scope gives 4 if f reports a change, else 2, and the index gives 32 or 16.
                // Example: changed = 128 with both unchanged gives 146, and 146 and 0x93 is 146,
                // so S gets false; when S returns false, V() runs instead.
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.f(itemScope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                if (composer.S(dirty and 1, (dirty and 0x93) != 146)) {
                    // index must lie inside channels and the element must be an ItemRequest, or
                    // this throws.
                    val channel = channels[index] as ItemRequest
                    // Paired with composer.p(false) at the end of this branch; kind 1 uses its own
                    // key.
                    composer.a0(1016139637)
                    val selected = isItemSelected(extra as String?, channel)
                    y0.p1_2.a
                    val containerColor = w1.u_2.h
                    val unspecified = w1.u_2.i
                    val scheme = composer.j(y0.o0_2.a) as y0.n0_2
                    // Default list item colors, cached on the color scheme.
                    var defaults = scheme.c0
                    if (defaults == null) {
                        defaults = y0.o1_2(
                            y0.o0_2.c(scheme, n_2.a),
                            y0.o0_2.c(scheme, n_2.j),
                            y0.o0_2.c(scheme, n_2.l),
                            y0.o0_2.c(scheme, n_2.n),
                            y0.o0_2.c(scheme, n_2.o),
                            y0.o0_2.c(scheme, n_2.q),
                            w1.u_2.c(n_2.e, y0.o0_2.c(scheme, n_2.d)),
                            w1.u_2.c(n_2.g, y0.o0_2.c(scheme, n_2.f)),
                            w1.u_2.c(n_2.i, y0.o0_2.c(scheme, n_2.h)),
                        )
                        // Stored so later items reuse these defaults instead of repeating the nine
                        // scheme lookups.
                        scheme.c0 = defaults
                    }
                    // Each slot keeps the supplied color unless it equals UNSPECIFIED_COLOR. For
                    // example, if unspecified is 16, slots two to nine all take their defaults.
                    val colors = y0.o1_2(
                        if (containerColor != UNSPECIFIED_COLOR) containerColor else defaults.a,
                        if (unspecified != UNSPECIFIED_COLOR) unspecified else defaults.b,
                        if (unspecified != UNSPECIFIED_COLOR) unspecified else defaults.c,
                        if (unspecified != UNSPECIFIED_COLOR) unspecified else defaults.d,
                        if (unspecified != UNSPECIFIED_COLOR) unspecified else defaults.e,
                        if (unspecified != UNSPECIFIED_COLOR) unspecified else defaults.f,
                        if (unspecified != UNSPECIFIED_COLOR) unspecified else defaults.g,
                        if (unspecified != UNSPECIFIED_COLOR) unspecified else defaults.h,
                        if (unspecified != UNSPECIFIED_COLOR) unspecified else defaults.i,
                    )
                    // Non-short-circuit or, so both f checks run every time, even when the first
                    // already reports a change.
                    val selectChanged = composer.f(onSelect) or composer.f(channel)
                    var onClick = composer.P()
                    if (selectChanged || onClick === empty) {
                        @Suppress("UNCHECKED_CAST")
                        val menuState = selectedState as f1_2<Any?>
                        // onSelect receives the channel before selectedState is set to false.
                        onClick = {
                            onSelect(channel)
                            menuState.value = false
                        }
                        composer.j0(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val clickAction = onClick as () -> Unit
                    val itemModifier = x_2.c(p1.o_2.b, false, null, clickAction, 15)
                    y0.t1_2.a(
                        j1.v_2.c(1658776214, ItemSlotContent(channel, selected), composer),
                        itemModifier,
                        j1.v_2.c(-724540262, ItemSlotContent(selected, channel), composer),
                        j1.v_2.c(827114267, SelectionMarkContent(selected), composer),
                        colors,
                        0.0f,
                        0.0f,
                        composer,
                        221190,
                    )
                    composer.p(false)
                } else {
                    composer.V()
                }
            }

            else -> {
                val gridScope = scopeArg as d0.j
                val index = (indexArg as Number).toInt()
                val composer = composerArg as u_2
                val changed = (changedArg as Number).toInt()
                @Suppress("UNCHECKED_CAST")
                val onOpen = onAction as (Any?, Any?, Any?, Any?, Any?) -> Any?
                val vm = extra as ChannelListViewModel
                // Change flags for the scope and index parameters.
                var dirty = changed
                // Same flag derivation and skip test as the kind 0 branch.
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.f(gridScope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                if (composer.S(dirty and 1, (dirty and 0x93) != 146)) {
                    // index must be in range and the element must be an IptvChannel, or this
                    // throws.
                    val channel = channels[index] as IptvChannel
                    composer.a0(-1613955492)
                    val sub1 = channel.title
                    val sub2 = channel.subtitle
                    val logo = channel.logo
                    // The category text depends on the provider. For iptvorg, a parsed list of
                    // News and Sports becomes "News, Sports". An empty list falls back to the raw
                    // category, or to an empty string when that is null.
                    val category = when (selectedState.value as String?) {
                        PROVIDER_PLUTOTV -> ChannelListViewModel.formatPlutoCategory(channel.category)
                        PROVIDER_IPTVORG -> channel.category.let { cat ->
                            ChannelListViewModel.parseCategories(cat).let { list ->
                                if (list.isEmpty()) cat.orEmpty() else list.joinToString(", ")
                            }
                        }
                        else -> channel.category
                    }
                    val badge = channel.country
                    // All three change checks run through non-short-circuit or, and any change
                    // rebuilds the open lambda around vm.openChannel.
                    val openChanged = composer.h(vm) or composer.f(channel) or composer.f(onOpen)
                    var onClick = composer.P()
                    if (openChanged || onClick === empty) {
                        onClick = { vm.openChannel(channel, onOpen) }
                        composer.j0(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val openAction = onClick as () -> Unit
                    // Keyed only on vm and channel, so a new onOpen alone keeps the earlier toggle
                    // lambda.
                    val favoriteChanged = composer.h(vm) or composer.f(channel)
                    var onFavoriteToggle = composer.P()
                    if (favoriteChanged || onFavoriteToggle === empty) {
                        onFavoriteToggle = { vm.toggleFavorite(channel) }
                        composer.j0(onFavoriteToggle)
                    }
                    // Every argument is positional, so the order must follow ChannelCard's
                    // parameters; swapping title and subtitle would still compile.
                    @Suppress("UNCHECKED_CAST")
                    ChannelCard(
                        sub1,
                        sub2,
                        openAction,
                        null,
                        category,
                        badge,
                        logo,
                        onFavoriteToggle as () -> Unit,
                        0.0f,
                        null,
                        composer,
                        0,
                        776,
                    )
                    composer.p(false)
                } else {
                    composer.V()
                }
            }
        }
        // Both branches end here; Unit satisfies the Any? return of the function type.
        return Unit
    }
}
