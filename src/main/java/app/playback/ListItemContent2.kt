/*
 * Draws one row of a lazy list for each call: invoke casts its four arguments (a scope, an index,
 * a composer and a change mask), and kind picks which of seven item layouts to build from
 * items[index]. Each branch first widens the change mask with checks on the scope and the index.
 * It builds its body only when composer.S accepts that mask, and otherwise calls composer.V().
 * Inside the body, a click handler comes back from composer.P(). It is rebuilt and passed to
 * composer.j0 only when a captured input reports a change or the read returns b1.p_2.a, and is
 * then handed to a card or row composable. The roles of state and callback differ by kind: a
 * selected value, a view model, a progress holder or a second click handler.
 */
package app.playback

import actions.AnimeItemAction
import actions.ItemAction
import actions.MusicItemAction
import app.playback.DeferredAction as ItemClickAction
import b1.i3_2
import com.app.mlounge.data.remote.model.Game
import com.app.mlounge.data.remote.model.HiAnimeItem
import com.app.mlounge.data.remote.model.IptvChannel
import com.app.mlounge.data.remote.model.MusicAlbum
import com.app.mlounge.data.remote.model.MusicArtist
import com.app.mlounge.data.remote.model.MusicTrack
import com.app.mlounge.data.remote.model.NtvMatch
import strings.GroupedStrings
import components.MediaCards
import helpers.ComposeHelpers
import kotlin.jvm.functions.Function4
import app.net.AppLanguage
import app.channels.ui.LiveTvScreenKt as MatchCards
import theme.AppTheme
import app.state.SearchViewModel as IptvViewModel
import app.state.ChannelListViewModel as NtvViewModel
import y0.b6_2
import y0.p6_2
import y0.q6_2

/**
 * Item content for lazy lists; [kind] selects which list the item belongs to.
 */
class ListItemContent2(
    @JvmField val items: List<*>,
    @JvmField val state: Any?,
    @JvmField val callback: Any?,
    @JvmField val kind: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Secondary constructor for callers that pass the function before the state; it only reorders
     * the two into the primary constructor, so callback still holds the function.
     */
    constructor(items: List<*>, callback: Function1<*, *>, state: Any?, kind: Int) : this(items, state, callback, kind)

    /**
     * The scope argument is cast to c0.c_2 for kinds 0 and 4 and the else branch, and to d0.j for
     * kinds 1, 2, 3 and 5; a scope, items, state or callback of the wrong type for the kind throws
     * ClassCastException at the casts.
     */
    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Any kind other than 0 to 5, including negative values, falls to the else branch and is
        // treated as a list of NtvMatch items.
        when (kind) {
            0 -> {
                val it = scopeArg as c0.c_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as b1.u_2
                val changed = (changedArg as Number).toInt()
                val onSelect = callback as Function1<*, *>
                var dirty = changed
                // Bits of changed under mask 6 describe the scope. Only when the caller left them
                // at zero is the scope checked here, adding 4 when composer.f(it) is true and 2
                // otherwise. The index bits under mask 0x30 are filled the same way with 0x20 or
                // 0x10; every branch repeats this.
                if ((changed and 6) == 0) {
                    dirty = dirty or (if (composer.f(it)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 0x20 else 0x10)
                }
                // The second argument is false only when dirty masked with 0x93 equals 146 (0x92):
                // bit 0 clear and bits 1, 4 and 7 set. Example: changed = 0x80 with both checks
                // false gives 0x80 or 2 or 0x10 = 0x92, so false is passed. With changed = 0,
                // dirty is 0x12 and true is passed.
                if (composer.S(dirty and 1, (dirty and 0x93) != 146)) {
                    val item = items[index] as SearchSection
                    composer.a0(-1252702697)
                    val label = item.label
                    val icon = if (item.active) te.f_2.f() else u0.a_2.k()
                    // Compared with equals, so a null state or a different section leaves selected
                    // false; a non-null state of another type throws at the cast.
                    val selected = (state as SearchSection?) == item
                    val subtitle = item.subtitle
                    val invalid = composer.f(onSelect) or composer.f(item)
                    var onClick = composer.P()
                    // The stored action is reused unless onSelect or the item reported a change
                    // through composer.f, or the read returned b1.p_2.a; ItemClickAction code 1
                    // carries onSelect and the section.
                    if (invalid || onClick === b1.p_2.a) {
                        onClick = ItemClickAction(1, onSelect, item)
                        composer.j0(onClick)
                    }
                    SectionRows.SectionRow(
                        label,
                        icon,
                        selected,
                        subtitle,
                        onClick as Function0<Unit>,
                        composer,
                        0,
                        0
                    )
                    composer.p(false)
                } else {
                    // When composer.S returns false, no row is emitted and composer.V() is called
                    // instead; each branch ends this way.
                    composer.V()
                }
            }
            1 -> {
                val it = scopeArg as d0.j
                val index = (indexArg as Number).toInt()
                val composer = composerArg as b1.u_2
                val changed = (changedArg as Number).toInt()
                val onSelect = callback as Function2<*, *, *>
                val config = state as i3_2<*>
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = dirty or (if (composer.f(it)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 0x20 else 0x10)
                }
                if (composer.S(dirty and 1, (dirty and 0x93) != 146)) {
                    val game = items[index] as Game
                    composer.a0(2085275500)
                    var title = game.title
                    // A null title falls back to the label_unknown string. The else branch still
                    // makes an a0/p(false) pair under its own key, so both paths make the same
                    // kinds of calls on composer.
                    if (title == null) {
                        title = GroupedStrings.stringInGroup(composer, -486921093, com.app.mlounge.R.string.label_unknown, composer, false)
                    } else {
                        composer.a0(-486921496)
                        composer.p(false)
                    }
                    val author = game.subtitle ?: ""
                    // take(4) keeps at most the leading four characters, so "2019-05-01" shows as
                    // "2019"; a shorter string is kept whole, and a null date becomes an empty
                    // string.
                    val year = game.releaseDate?.take(4) ?: ""
                    val icon = z4.a_2.k(com.app.mlounge.R.drawable.ic_menu_games, composer, 0)
                    // The action captures config, onSelect and game, so a change reported for any
                    // of them rebuilds ItemAction code 0.
                    val invalid = composer.f(config) or composer.f(onSelect) or composer.f(game)
                    var onClick = composer.P()
                    if (invalid || onClick === b1.p_2.a) {
                        onClick = ItemAction(0, onSelect, game, config)
                        composer.j0(onClick)
                    }
                    MediaCards.MediaCard(
                        title, author, onClick as Function0<Unit>, null, null, year, null, null, icon, 0f, false, false, 0f, null,
                        false, null, composer, 134217728, 0, 65240
                    )
                    composer.p(false)
                } else {
                    composer.V()
                }
            }
            2 -> {
                val it = scopeArg as d0.j
                val index = (indexArg as Number).toInt()
                val composer = composerArg as b1.u_2
                val changed = (changedArg as Number).toInt()
                // In this kind the roles are crossed: callback holds the view model used for long
                // clicks, and state holds the three-argument select function.
                val viewModel = callback as IptvViewModel
                val onSelect = state as Function3<*, *, *, *>
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = dirty or (if (composer.f(it)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 0x20 else 0x10)
                }
                if (composer.S(dirty and 1, (dirty and 0x93) != 146)) {
                    val channel = items[index] as IptvChannel
                    composer.a0(1772268195)
                    val name = channel.name
                    val group = channel.group ?: ""
                    val logo = channel.logoUrl
                    val category = channel.category
                    val selectChanged = composer.f(onSelect) or composer.f(channel)
                    var onClick = composer.P()
                    val empty = b1.p_2.a
                    // Click and long-click actions each come from their own composer.P() read,
                    // click first. Code 3 hands the channel to onSelect, and code 4 pairs it with
                    // the view model, which is checked with composer.h while the function and
                    // channel use composer.f.
                    if (selectChanged || onClick === empty) {
                        onClick = ItemClickAction(3, onSelect, channel)
                        composer.j0(onClick)
                    }
                    val click = onClick as Function0<Unit>
                    val longClickChanged = composer.h(viewModel) or composer.f(channel)
                    var onLongClick = composer.P()
                    if (longClickChanged || onLongClick === empty) {
                        onLongClick = ItemClickAction(4, viewModel, channel)
                        composer.j0(onLongClick)
                    }
                    MediaCards.ChannelCard(
                        name, group, click, null, logo, category, null, onLongClick as Function0<Unit>, 0f, null,
                        composer, 0, 840
                    )
                    composer.p(false)
                } else {
                    composer.V()
                }
            }
            3 -> {
                val it = scopeArg as d0.j
                val index = (indexArg as Number).toInt()
                val composer = composerArg as b1.u_2
                val changed = (changedArg as Number).toInt()
                // state carries the artist handler; callback carries the handler shared by albums
                // and tracks.
                val onArtistClick = state as Function1<*, *>
                val onAlbumOrTrackClick = callback as Function1<*, *>
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = dirty or (if (composer.f(it)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 0x20 else 0x10)
                }
                if (composer.S(dirty and 1, (dirty and 0x93) != 146)) {
                    val item = items[index]
                    composer.a0(1665531592)
                    val cardBg = AppTheme.colors().cardBackground
                    val isAlbum = item is MusicAlbum
                    val empty = b1.p_2.a
                    val contentScale = m2.l_2.e
                    // subtitle starts empty, and each branch overwrites it only with a non-null
                    // artist or description, so a missing value leaves an empty string rather than
                    // null.
                    var subtitle = ""
                    if (isAlbum) {
                        composer.a0(1665663403)
                        val album = item as MusicAlbum
                        val title = album.title
                        val artist = album.artist
                        if (artist != null) {
                            subtitle = artist
                        }
                        val caption = album.year
                        // Album and track cards tint te.f_2.g() with the card background colour;
                        // artists tint xe.a_2.k() instead.
                        val painter = MediaCards.tintedPainter(te.f_2.g(), cardBg, composer)
                        val callbackChanged = composer.f(onAlbumOrTrackClick)
                        val invalid = composer.h(item) or callbackChanged
                        var onClick = composer.P()
                        if (invalid || onClick === empty) {
                            // Albums use MusicItemAction code 0 over the shared handler; only
                            // composer.h(item) and the handler check decide whether it is rebuilt.
                            onClick = MusicItemAction(onAlbumOrTrackClick, album, 0)
                            composer.j0(onClick)
                        }
                        MediaCards.MediaCard(
                            title, subtitle, onClick as Function0<Unit>, null, null, caption, null, contentScale, painter, 0f, false,
                            false, 0f, null, false, null, composer, 146800640, 0, 65112
                        )
                        composer.p(false)
                    } else if (item is MusicArtist) {
                        composer.a0(1666311086)
                        val artist = item
                        val title = artist.name
                        val description = artist.description
                        if (description != null) {
                            subtitle = description
                        }
                        // Artists show the search_type_artist string in the slot where albums show
                        // the year, and their click goes to onArtistClick through ItemClickAction
                        // code 5.
                        val caption = u2.e_2.m(com.app.mlounge.R.string.search_type_artist, composer)
                        val painter = MediaCards.tintedPainter(xe.a_2.k(), cardBg, composer)
                        val callbackChanged = composer.f(onArtistClick)
                        val invalid = composer.h(item) or callbackChanged
                        var onClick = composer.P()
                        if (invalid || onClick === empty) {
                            onClick = ItemClickAction(5, onArtistClick, artist)
                            composer.j0(onClick)
                        }
                        MediaCards.MediaCard(
                            title, subtitle, onClick as Function0<Unit>, null, null, caption, null, contentScale, painter, 0f, false,
                            false, 0f, null, false, null, composer, 146800640, 0, 65112
                        )
                        composer.p(false)
                    } else if (item is MusicTrack) {
                        composer.a0(1666992497)
                        val track = item
                        val title = track.title
                        val artist = track.artist
                        if (artist != null) {
                            subtitle = artist
                        }
                        // For tracks that slot takes the album name, which may be null. The shared
                        // handler is cast to a String-taking function before ItemClickAction wraps
                        // it with the track.
                        val caption = track.album
                        val painter = MediaCards.tintedPainter(te.f_2.g(), cardBg, composer)
                        val invalid = composer.h(item) or composer.f(onAlbumOrTrackClick)
                        var onClick = composer.P()
                        if (invalid || onClick === empty) {
                            onClick = ItemClickAction(track, onAlbumOrTrackClick as (String) -> Unit)
                            composer.j0(onClick)
                        }
                        MediaCards.MediaCard(
                            title, subtitle, onClick as Function0<Unit>, null, null, caption, null, contentScale, painter, 0f, false,
                            false, 0f, null, false, null, composer, 146800640, 0, 65112
                        )
                        composer.p(false)
                    } else {
                        // An item of any other type draws nothing but still makes an a0/p(false)
                        // pair. The p(false) after the branches pairs with the a0 made at the
                        // start of the item.
                        composer.a0(1667775526)
                        composer.p(false)
                    }
                    composer.p(false)
                } else {
                    composer.V()
                }
            }
            4 -> {
                val it = scopeArg as c0.c_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as b1.u_2
                val changed = (changedArg as Number).toInt()
                val onSelect = callback as Function1<*, *>
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = dirty or (if (composer.f(it)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 0x20 else 0x10)
                }
                if (composer.S(dirty and 1, (dirty and 0x93) != 146)) {
                    val option = items[index] as AppLanguage
                    composer.a0(-1569166256)
                    // Compared by identity; a null state leaves every row unselected.
                    val isSelected = option === state as AppLanguage?
                    val ordinal = option.ordinal
                    val label = option.label
                    val ordinalChanged = composer.d(ordinal)
                    val remembered = composer.P()
                    val empty = b1.p_2.a
                    // A new interaction source is made only when the ordinal reported a change or
                    // composer.P() returned b1.p_2.a; otherwise the read value is reused. The same
                    // source feeds the focus read and the clickable modifier.
                    val interactionSource = (if (ordinalChanged || remembered === empty) ComposeHelpers.newInteractionSource(composer) else remembered) as y.j
                    val focused = te.b_2.b(interactionSource, composer, 0)
                    val fillWidth = a0.f2_2.f(p1.o_2.b, 1.0f)
                    val radius = 10f
                    // Border shows focus, background shows the selected language
                    val background = u.n_2.f(
                        u.n_2.h(
                            t1.h_2.b(fillWidth, h0.f_2.a(radius)),
                            2f,
                            if (focused.value as Boolean) AppTheme.colors().focusBorder else w1.u_2.h,
                            h0.f_2.a(radius)
                        ),
                        if (isSelected) w1.u_2.c(0.22f, AppTheme.colors().accent) else w1.u_2.h,
                        w1.c0_2.b
                    )
                    // Rebuilt when onSelect or the ordinal reports a change; ItemClickAction code
                    // 9 passes the option to onSelect.
                    val clickChanged = composer.f(onSelect) or composer.d(option.ordinal)
                    var onClick = composer.P()
                    if (clickChanged || onClick === empty) {
                        onClick = ItemClickAction(9, onSelect, option)
                        composer.j0(onClick)
                    }
                    val rowModifier = a0.c_2.r(
                        u.n_2.k(u.x_2.b(background, interactionSource, null, false, null, onClick as Function0<Unit>, 28), interactionSource, 1),
                        14f,
                        radius
                    )
                    val verticalAlignment = p1.c_2.k
                    // The row is emitted by hand: its policy, locals, key hash and materialized
                    // modifier are taken first. Then composer.d0() runs, composer.S picks
                    // composer.k(constructor) or composer.m0(), and the values are written through
                    // the o2.i_2 setters in this order.
                    val rowPolicy = a0.z1_2.a(a0.i_2.a, verticalAlignment, composer, 48)
                    val keyHash = java.lang.Long.hashCode(composer.T)
                    val locals = composer.l()
                    val materialized = p1.a_2.c(composer, rowModifier)
                    val constructor = o2.i_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy = o2.i_2.f
                    b1.k_2.r(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = o2.i_2.e
                    b1.k_2.r(composer, locals, setLocals)
                    val setKeyHash = o2.i_2.g
                    b1.k_2.l(composer, keyHash, setKeyHash)
                    val applyKeyHash = o2.i_2.h
                    b1.k_2.o(composer, applyKeyHash)
                    val setModifier = o2.i_2.d
                    b1.k_2.r(composer, materialized, setModifier)
                    if (!(1.0f > 0.0)) {
                        b0.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weight = a0.h1_2(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                    // The column repeats the row's sequence with its own policy, locals, key hash
                    // and weighted modifier, reusing the constructor and setter references fetched
                    // for the row.
                    val columnPolicy = a0.w_2.a(a0.i_2.c, p1.c_2.m, composer, 0)
                    val columnKeyHash = java.lang.Long.hashCode(composer.T)
                    val columnLocals = composer.l()
                    val columnModifier = p1.a_2.c(composer, weight)
                    composer.d0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.m0()
                    }
                    b1.k_2.r(composer, columnPolicy, setMeasurePolicy)
                    b1.k_2.r(composer, columnLocals, setLocals)
                    ComposeHelpers.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    b1.k_2.r(composer, columnModifier, setModifier)
                    val system = AppLanguage.SYSTEM
                    val text: String
                    // The SYSTEM option shows the language_system string instead of its label; the
                    // else branch makes an a0/p(false) pair under its own key.
                    if (option === system) {
                        text = GroupedStrings.stringInGroup(composer, -1380000934, com.app.mlounge.R.string.language_system, composer, false)
                    } else {
                        composer.a0(-1379998179)
                        composer.p(false)
                        text = label
                    }
                    val typography = q6_2.a
                    val style = (composer.j(typography) as p6_2).j
                    b6_2.b(text, null, AppTheme.colors().textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066)
                    // Native name is shown below when it differs from the label
                    if (option !== system && option.nativeName != label) {
                        // Example: an option labelled "German" with native name "Deutsch" gets a
                        // second line in the secondary text colour; SYSTEM, or an option whose
                        // native name equals its label, shows one line.
                        composer.a0(170078256)
                        val nativeName = option.nativeName
                        val captionStyle = (composer.j(typography) as p6_2).o
                        b6_2.b(nativeName, null, AppTheme.colors().textSecondary, 0L, null, 0L, null, 0L, 2, false, 1, 0, captionStyle, composer, 0, 24960,
                            110586)
                        composer.p(false)
                    } else {
                        composer.a0(170477040)
                        composer.p(false)
                    }
                    // This p(true) pairs with the column's d0, so the check icon below follows the
                    // text column inside the row. The next p(true) pairs with the row's d0, and
                    // the last p(false) pairs with the item's a0.
                    composer.p(true)
                    // Only the selected option shows the icon, tinted with the accent colour;
                    // other rows make an empty a0/p(false) pair.
                    if (isSelected) {
                        composer.a0(-279841222)
                        y0.k1_2.b(
                            u2.e_2.d(),
                            null,
                            null,
                            AppTheme.colors().accent,
                            composer,
                            48,
                            4
                        )
                        composer.p(false)
                    } else {
                        composer.a0(-279718214)
                        composer.p(false)
                    }
                    composer.p(true)
                    composer.p(false)
                } else {
                    composer.V()
                }
            }
            5 -> {
                val it = scopeArg as d0.j
                val index = (indexArg as Number).toInt()
                val composer = composerArg as b1.u_2
                val changed = (changedArg as Number).toInt()
                val onSelect = callback as Function1<*, *>
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = dirty or (if (composer.f(it)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 0x20 else 0x10)
                }
                if (composer.S(dirty and 1, (dirty and 0x93) != 146)) {
                    // This kind needs items to be an ArrayList; any other List implementation
                    // throws ClassCastException at this cast.
                    val item = (items as ArrayList<*>)[index] as HiAnimeItem
                    composer.a0(1303266024)
                    val title = item.title
                    val tagline = item.tagline
                    val releaseDate = item.releaseDate
                    val icon = z4.a_2.k(com.app.mlounge.R.drawable.ic_menu_anime, composer, 0)
                    // state holds an i3_2 whose value must be a Map keyed by strings of the form
                    // "anime:" followed by the item id.
                    val progress = (state as i3_2<*>).value as Map<*, *>
                    val key = item.id
                    // Example: id "42" reads key "anime:42", and a null id reads "anime:". A
                    // missing entry gives 0f, while a value that is not a Float throws at the
                    // cast.
                    val savedProgress = progress["anime:" + (key ?: "")] as Float?
                    val targetProgress = savedProgress ?: 0f
                    // AnimeItemAction code 3 captures only the item and onSelect, so a change in
                    // progress alone does not rebuild it.
                    val invalid = composer.f(item) or composer.f(onSelect)
                    var onClick = composer.P()
                    if (invalid || onClick === b1.p_2.a) {
                        onClick = AnimeItemAction(item, onSelect, 3)
                        composer.j0(onClick)
                    }
                    // targetProgress goes in the slot where the Game cards pass 0f.
                    MediaCards.MediaCard(
                        title, tagline, onClick as Function0<Unit>, null, null, releaseDate, null, null, icon, targetProgress, false, false,
                        0f, null, false, null, composer, 134217728, 0, 64728
                    )
                    composer.p(false)
                } else {
                    composer.V()
                }
            }
            else -> {
                val it = scopeArg as c0.c_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as b1.u_2
                val changed = (changedArg as Number).toInt()
                // Here callback is the five-argument watch handler and state is the view model;
                // both are captured with the match into ItemAction code 2.
                val onWatchNow = callback as Function5<*, *, *, *, *, *>
                val viewModel = state as NtvViewModel
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = dirty or (if (composer.f(it)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 0x20 else 0x10)
                }
                if (composer.S(dirty and 1, (dirty and 0x93) != 146)) {
                    val match = items[index] as NtvMatch
                    composer.a0(1290403281)
                    // viewModel and match are checked with composer.h and the handler with
                    // composer.f; a change in any of them, or a read of b1.p_2.a, rebuilds the
                    // action.
                    val invalid = composer.h(viewModel) or composer.h(match) or composer.f(onWatchNow)
                    var onClick = composer.P()
                    if (invalid || onClick === b1.p_2.a) {
                        onClick = ItemAction(2, viewModel, match, onWatchNow)
                        composer.j0(onClick)
                    }
                    // MatchCard gets only the match and the action; no other item data is read in
                    // this branch.
                    MatchCards.MatchCard(match, onClick as Function0<Unit>, composer, 0)
                    composer.p(false)
                } else {
                    composer.V()
                }
            }
        }
        // Every kind returns Unit, whether or not a row was emitted.
        return Unit
    }
}
