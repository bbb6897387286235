/*
 * Renders one of three pieces of UI, chosen by which constructor built the instance: an episode
 * list under a count header, a single download row, or a plain forward to
 * DownloadsScreen.DownloadItem. Every constructor writes its arguments into the same eight generic
 * fields and sets kind, and invoke casts them back by kind, so a field's meaning changes from one
 * kind to the next. In the row branch the entry's status string picks the icon, its tint, the
 * action buttons and whether a progress bar appears. Vector icons for three named statuses and for
 * the fallback are built on first use, kept in static fields and reused afterwards.
 */
package app.download.ui

import app.callbacks.f2_2
import app.callbacks.h1_2
import app.callbacks.w_2
import app.callbacks.z1_2
import b1.f1_2
import b1.i3_2
import app.storage.entity.DownloadEntry
import c2.j0_2
import com.app.mlounge.R
import com.app.mlounge.data.remote.model.HiAnimeDetailData
import com.app.mlounge.data.remote.model.HiAnimeInfo
import app.settings.StateAction
import app.alnezo.ui.EpisodeListItems
import skin.AppTheme
import java.util.Locale
import app.state.BrowseViewModel
import tasks.ProgressProvider
import mc.p1_2
import app.alnezo.screen.ActionButtons
import app.downloads.DownloadsScreen
import u4.a0_2
import w1.c0_2
import w1.t0_2
import y0.b6_2
import y0.h4_2
import y0.k1_2
import y0.p6_2
import y0.q6_2

/**
 * Composable content shared by three call sites, selected by [kind]:
 * 0 renders the episode list, 1 renders a single download row and 2 forwards to the download item composable.
 */
class DownloadItemContent : Function2<Any?, Any?, Any?> {
    /**
     * The suppression covers casting the generic fields back to function types such as
     * Function0<Unit>, Function0<Float> and Function4, whose type arguments cannot be checked at
     * run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // One alignment value is shared by the episode column, the row's outer column and the
        // row's text column.
        val horizontalAlignment = p1.c_2.m
        // A value read from composer.P() is compared with this sentinel. A match, or a flagged
        // input change, leads to building a new object and handing it to composer.j0; otherwise
        // the stored object is reused.
        val emptyValue = b1.p_2.a
        // kind is set only by the constructors, so each branch's casts match the types its
        // constructor accepted. For example, kind 1 reads the entry from stateOne, while kind 2
        // reads it from episodes.
        return when (kind) {
            0 -> {
                // Kind 0 reads the fields in the order the first constructor stored them. The
                // value held by episodesState is later cast to List, and its size feeds the count
                // header.
                val episodesState = episodes as f1_2
                val firstState = stateOne as i3_2
                val secondState = stateTwo as i3_2
                val viewModel = request as BrowseViewModel
                val data = detail as HiAnimeDetailData
                val onEpisode = action as Function4<*, *, *, *, *>
                val animeInfo = info as HiAnimeInfo
                val composer = composerArg as b1.u_2
                val changed = changedArg as Int
                // The body runs only when composer.S returns true for these two arguments. For
                // changed = 2 it receives (0, false), and for changed = 3 it receives (1, true).
                // When it returns false, only composer.V() is called.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The column measure policy combines the arrangement a0.i_2.c with the shared
                    // horizontal alignment.
                    val measurePolicy = w_2.a(a0.i_2.c, horizontalAlignment, composer, 0)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val modifier = p1.o_2.b
                    val materialized = p1.a_2.c(composer, modifier)
                    val factory = o2.i_2.b
                    // This sequence is repeated for every container in the file: d0, then either
                    // k(factory) or m0 depending on the composer.S flag, then the setter calls.
                    // Each setter must receive its matching value.
                    composer.d0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.m0()
                    }
                    // Each b1.k_2.r call pairs a value with an o2.i_2 setter: f takes the measure
                    // policy, e the locals and d the materialized modifier. The hash goes through
                    // l with setter g, and o applies setter h.
                    b1.k_2.r(composer, measurePolicy, o2.i_2.f)
                    b1.k_2.r(composer, localMap, o2.i_2.e)
                    b1.k_2.l(composer, compositeKeyHash, o2.i_2.g)
                    b1.k_2.o(composer, o2.i_2.h)
                    b1.k_2.r(composer, materialized, o2.i_2.d)
                    // The list size is the only format argument, so a list of 12 episodes passes
                    // 12 to detail_episodes_count. If the state's value is not a List, the cast
                    // throws.
                    val countText = u2.e_2.n(
                        R.string.detail_episodes_count,
                        arrayOf<Any?>((episodesState.value as List<*>).size),
                        composer
                    )
                    // The count text uses style field h of the typography object read through
                    // composer.j(q6_2.a).
                    val countStyle = (composer.j(q6_2.a) as p6_2).h
                    b6_2.b(countText, null, AppTheme.colors().textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, countStyle, composer, 0, 0, 131066)
                    // Adds an 8f spacer between the count header and the list.
                    a0.c_2.d(composer, f2_2.h(modifier, 8f))
                    // The list receives a 10f gap arrangement.
                    val arrangement = a0.i_2.g(10f)
                    // Kotlin's Boolean `or` does not short-circuit, so all seven change checks run
                    // on every pass. Any single true forces the list content to be rebuilt.
                    val invalid = composer.f(episodesState) or composer.f(firstState) or composer.f(secondState) or
                        composer.h(viewModel) or composer.h(data) or composer.f(onEpisode) or composer.f(animeInfo)
                    var listContent = composer.P()
                    if (invalid || listContent == emptyValue) {
                        // The rebuilt lambda captures all seven current inputs. Its constructor
                        // takes the two i3_2 states last, which differs from the field order.
                        val items = EpisodeListItems(episodesState, viewModel, data, onEpisode, animeInfo, firstState, secondState)
                        composer.j0(items)
                        listContent = items
                    }
                    rd.g_2.c(null, null, null, arrangement, null, null, false, null, listContent as Function1<Any?, Unit>, composer, 24576, 495)
                    // Closes the column started by d0 above.
                    composer.p(true)
                } else {
                    composer.V()
                }
                Unit
            }
            1 -> {
                // Field layout for kind 1, as set by the second constructor: stateOne holds the
                // entry, and stateTwo, request, detail, action and info hold onPause, onResume,
                // onCancel, onRetry and onRemove. episodes holds itemState.
                val download = stateOne as DownloadEntry
                val onPause = stateTwo as Function0<Unit>
                val onResume = request as Function0<Unit>
                val onCancel = detail as Function0<Unit>
                val onRetry = action as Function0<Unit>
                val onRemove = info as Function0<Unit>
                val itemState = episodes as f1_2
                val composer = composerArg as b1.u_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The value 12f is used twice: as the outer column's padding and as the gap
                    // between the status icon and the text column.
                    val spacing = 12f
                    val modifier = p1.o_2.b
                    val paddedModifier = a0.c_2.q(modifier, spacing)
                    val topArrangement = a0.i_2.c
                    val columnPolicy = w_2.a(topArrangement, horizontalAlignment, composer, 0)
                    val columnHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnModifier = p1.a_2.c(composer, paddedModifier)
                    val factory = o2.i_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.m0()
                    }
                    // The setters are kept in locals because every nested container below reuses
                    // them in the same order.
                    val setMeasurePolicy = o2.i_2.f
                    b1.k_2.r(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = o2.i_2.e
                    b1.k_2.r(composer, columnLocals, setLocals)
                    val setHash = o2.i_2.g
                    b1.k_2.l(composer, columnHash, setHash)
                    val applyHash = o2.i_2.h
                    b1.k_2.o(composer, applyHash)
                    val setModifier = o2.i_2.d
                    b1.k_2.r(composer, columnModifier, setModifier)

                    // Header row: status icon, texts and action buttons
                    val rowModifier = f2_2.f(modifier, 1.0f)
                    val startArrangement = a0.i_2.a
                    val centerVertically = p1.c_2.k
                    // The row uses start arrangement and centres its children vertically.
                    val rowPolicy = z1_2.a(startArrangement, centerVertically, composer, 48)
                    val rowHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowMaterialized = p1.a_2.c(composer, rowModifier)
                    composer.d0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.m0()
                    }
                    b1.k_2.r(composer, rowPolicy, setMeasurePolicy)
                    b1.k_2.r(composer, rowLocals, setLocals)
                    // r9.c_2.r receives the row hash and both hash setters, where the outer column
                    // used separate b1.k_2.l and b1.k_2.o calls.
                    r9.c_2.r(rowHash, composer, setHash, composer, applyHash)
                    b1.k_2.r(composer, rowMaterialized, setModifier)
                    // Status is matched as an exact, case-sensitive string everywhere below, so a
                    // value such as "Paused" falls through to every else branch.
                    val status = download.status
                    val totalBytes = download.totalBytes
                    // completed and cancelled take their icons from z4.a_2.f() and u0.b_2.e(). The
                    // other cases build a vector once and cache it in a static field.
                    val icon = when (status) {
                        "completed" -> z4.a_2.f()
                        "failed" -> {
                            // The cache is null until the first failed row is drawn. After that,
                            // this branch returns the stored icon without rebuilding the path.
                            val cached = te.b_2.d
                            if (cached != null) {
                                cached
                            } else {
                                // The builder is named "Filled.Error", with 24 for both the size
                                // and the viewport dimensions.
                                val builder = c2.e_2("Filled.Error", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                                val defaultPathData = j0_2.a
                                val brush = t0_2(w1.u_2.b)
                                val path = r9.c_2.f(12.0f, 2.0f)
                                path.i(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                                path.s(4.48f, 10.0f, 10.0f, 10.0f)
                                path.s(10.0f, -4.48f, 10.0f, -10.0f)
                                path.r(17.52f, 2.0f, 12.0f, 2.0f)
                                path.h()
                                path.q(13.0f, 17.0f)
                                path.n(-2.0f)
                                path.u(-2.0f)
                                path.n(2.0f)
                                path.u(2.0f)
                                path.h()
                                path.q(13.0f, 13.0f)
                                path.n(-2.0f)
                                path.o(11.0f, 7.0f)
                                path.n(2.0f)
                                path.u(6.0f)
                                path.h()
                                c2.e_2.a(builder, path.b, 0, brush)
                                val built = builder.b()
                                // Storing the built icon makes later calls take the cached branch.
                                te.b_2.d = built
                                built
                            }
                        }
                        "downloading" -> {
                            // The downloading icon has its own cache field, a0_2.d, separate from
                            // the other statuses.
                            val cached = a0_2.d
                            if (cached != null) {
                                cached
                            } else {
                                val builder = c2.e_2("Filled.Downloading", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                                val defaultPathData = j0_2.a
                                val brush = t0_2(w1.u_2.b)
                                val path = r9.c_2.f(18.32f, 4.26f)
                                path.i(16.84f, 3.05f, 15.01f, 2.25f, 13.0f, 2.05f)
                                path.u(2.02f)
                                path.j(1.46f, 0.18f, 2.79f, 0.76f, 3.9f, 1.62f)
                                path.o(18.32f, 4.26f)
                                path.h()
                                path.q(19.93f, 11.0f)
                                path.n(2.02f)
                                path.j(-0.2f, -2.01f, -1.0f, -3.84f, -2.21f, -5.32f)
                                path.o(18.31f, 7.1f)
                                path.i(19.17f, 8.21f, 19.75f, 9.54f, 19.93f, 11.0f)
                                path.h()
                                path.q(18.31f, 16.9f)
                                path.p(1.43f, 1.43f)
                                path.j(1.21f, -1.48f, 2.01f, -3.32f, 2.21f, -5.32f)
                                path.n(-2.02f)
                                path.i(19.75f, 14.46f, 19.17f, 15.79f, 18.31f, 16.9f)
                                path.h()
                                path.q(13.0f, 19.93f)
                                path.u(2.02f)
                                path.j(2.01f, -0.2f, 3.84f, -1.0f, 5.32f, -2.21f)
                                path.p(-1.43f, -1.43f)
                                path.i(15.79f, 19.17f, 14.46f, 19.75f, 13.0f, 19.93f)
                                path.h()
                                path.q(13.0f, 12.0f)
                                path.t(7.0f)
                                path.n(-2.0f)
                                path.u(5.0f)
                                path.m(7.0f)
                                path.p(5.0f, 5.0f)
                                path.p(5.0f, -5.0f)
                                path.m(13.0f)
                                path.h()
                                path.q(11.0f, 19.93f)
                                path.u(2.02f)
                                path.j(-5.05f, -0.5f, -9.0f, -4.76f, -9.0f, -9.95f)
                                path.s(3.95f, -9.45f, 9.0f, -9.95f)
                                path.u(2.02f)
                                path.i(7.05f, 4.56f, 4.0f, 7.92f, 4.0f, 12.0f)
                                path.r(7.05f, 19.44f, 11.0f, 19.93f)
                                path.h()
                                c2.e_2.a(builder, path.b, 0, brush)
                                val built = builder.b()
                                // Stored so that the downloading path is built only once.
                                a0_2.d = built
                                built
                            }
                        }
                        "paused" -> {
                            // The paused icon is cached in u2.e_2.h. The fallback icon uses
                            // u2.e_2.f on the same holder, so swapping the two fields would show
                            // the wrong icon.
                            val cached = u2.e_2.h
                            if (cached != null) {
                                cached
                            } else {
                                val builder = c2.e_2("Filled.PauseCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                                val defaultPathData = j0_2.a
                                val brush = t0_2(w1.u_2.b)
                                val path = r9.c_2.f(12.0f, 2.0f)
                                path.i(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                                path.s(4.48f, 10.0f, 10.0f, 10.0f)
                                path.s(10.0f, -4.48f, 10.0f, -10.0f)
                                path.r(17.52f, 2.0f, 12.0f, 2.0f)
                                path.h()
                                path.q(11.0f, 16.0f)
                                path.m(9.0f)
                                path.t(8.0f)
                                path.n(2.0f)
                                path.t(16.0f)
                                path.h()
                                path.q(15.0f, 16.0f)
                                path.n(-2.0f)
                                path.t(8.0f)
                                path.n(2.0f)
                                path.t(16.0f)
                                path.h()
                                c2.e_2.a(builder, path.b, 0, brush)
                                val built = builder.b()
                                // Stored so that the paused path is built only once.
                                u2.e_2.h = built
                                built
                            }
                        }
                        "cancelled" -> u0.b_2.e()
                        else -> {
                            val cached = u2.e_2.f
                            if (cached != null) {
                                cached
                            } else {
                                val builder = c2.e_2("Filled.HourglassEmpty", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                                val defaultPathData = j0_2.a
                                val brush = t0_2(w1.u_2.b)
                                // This path starts from c2.g_2(0) with an explicit first move,
                                // unlike the others, which start from r9.c_2.f.
                                val path = c2.g_2(0)
                                path.q(6.0f, 2.0f)
                                path.u(6.0f)
                                path.n(0.01f)
                                path.o(6.0f, 8.01f)
                                path.o(10.0f, 12.0f)
                                path.p(-4.0f, 4.0f)
                                path.p(0.01f, 0.01f)
                                path.o(6.0f, 16.01f)
                                path.o(6.0f, 22.0f)
                                path.n(12.0f)
                                path.u(-5.99f)
                                path.n(-0.01f)
                                path.o(18.0f, 16.0f)
                                path.p(-4.0f, -4.0f)
                                path.p(4.0f, -3.99f)
                                path.p(-0.01f, -0.01f)
                                path.o(18.0f, 8.0f)
                                path.o(18.0f, 2.0f)
                                path.o(6.0f, 2.0f)
                                path.h()
                                path.q(16.0f, 16.5f)
                                path.o(16.0f, 20.0f)
                                path.o(8.0f, 20.0f)
                                path.u(-3.5f)
                                r9.c_2.u(path, 4.0f, -4.0f, 4.0f, 4.0f)
                                path.q(12.0f, 11.5f)
                                path.p(-4.0f, -4.0f)
                                path.o(8.0f, 4.0f)
                                path.n(8.0f)
                                path.u(3.5f)
                                path.p(-4.0f, 4.0f)
                                path.h()
                                c2.e_2.a(builder, path.b, 0, brush)
                                val built = builder.b()
                                // Stored so that the fallback path is built only once.
                                u2.e_2.f = built
                                built
                            }
                        }
                    }
                    // Tint follows the same status keys. The failed constant is reused for the
                    // error text, and the paused constant is reused for the progress bar and the
                    // percent label.
                    val tint = when (status) {
                        "completed" -> c0_2.d(4283215696L)
                        "failed" -> c0_2.d(4294198070L)
                        "downloading" -> AppTheme.colors().primary
                        "paused" -> c0_2.d(4294944550L)
                        "cancelled" -> AppTheme.colors().textTertiary
                        else -> AppTheme.colors().textSecondary
                    }
                    // The icon is drawn at 24f with the chosen tint.
                    k1_2.b(icon, null, f2_2.n(modifier, 24f), tint, composer, 432, 0)
                    // The gap between icon and text equals the 12f spacing.
                    a0.c_2.d(composer, f2_2.r(modifier, spacing))
                    if (!(1.0f > 0.0)) {
                        b0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // Weight 1.0f, capped at Float.MAX_VALUE, lets the text column take the width
                    // left over by the icon and the action row.
                    val weightModifier = h1_2(1.0f.coerceAtMost(Float.MAX_VALUE), true)

                    // Text column taking the remaining width
                    val textPolicy = w_2.a(topArrangement, horizontalAlignment, composer, 0)
                    val textHash = composer.T.hashCode()
                    val textLocals = composer.l()
                    val textMaterialized = p1.a_2.c(composer, weightModifier)
                    composer.d0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.m0()
                    }
                    b1.k_2.r(composer, textPolicy, setMeasurePolicy)
                    b1.k_2.r(composer, textLocals, setLocals)
                    r9.c_2.r(textHash, composer, setHash, composer, applyHash)
                    b1.k_2.r(composer, textMaterialized, setModifier)
                    val title = download.title
                    val typographyLocal = q6_2.a
                    // The title uses style field k from the typography object.
                    val titleStyle = (composer.j(typographyLocal) as p6_2).k
                    b6_2.b(title, null, AppTheme.colors().textPrimary, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960, 110586)
                    val smallSpacing = 8f
                    // The info row places the subtitle, status and size with an 8f gap and
                    // alignment p1.c_2.j.
                    val infoPolicy = z1_2.a(a0.i_2.g(smallSpacing), p1.c_2.j, composer, 6)
                    val infoHash = composer.T.hashCode()
                    val infoLocals = composer.l()
                    val infoMaterialized = p1.a_2.c(composer, modifier)
                    composer.d0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.m0()
                    }
                    b1.k_2.r(composer, infoPolicy, setMeasurePolicy)
                    b1.k_2.r(composer, infoLocals, setLocals)
                    r9.c_2.r(infoHash, composer, setHash, composer, applyHash)
                    b1.k_2.r(composer, infoMaterialized, setModifier)
                    val subtitle = download.subtitle
                    // Both branches open a group with their own a0 key and close it with p(false),
                    // so the call pattern has the same shape whether or not a subtitle exists.
                    if (subtitle == null) {
                        composer.a0(1056424176)
                        composer.p(false)
                    } else {
                        composer.a0(1056424177)
                        val subtitleStyle = (composer.j(typographyLocal) as p6_2).o
                        b6_2.b(subtitle, null, AppTheme.colors().textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 131066)
                        composer.p(false)
                    }
                    // Only the first character is uppercased, so "paused" becomes "Paused" and
                    // "in_progress" becomes "In_progress". Locale.ROOT keeps the result the same
                    // regardless of the device locale.
                    val statusLabel = if (status.length > 0) {
                        val first = status[0].toString()
                        val upper = first.uppercase(Locale.ROOT)
                        upper + status.substring(1)
                    } else {
                        status
                    }
                    val statusStyle = (composer.j(typographyLocal) as p6_2).o
                    b6_2.b(statusLabel, null, AppTheme.colors().textTertiary, 0L, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0, 131066)
                    // The size line appears only when totalBytes is positive. It shows
                    // downloadedBytes and totalBytes, each formatted by
                    // DownloadsScreen.formatBytes, joined by " / ".
                    if (totalBytes > 0L) {
                        composer.a0(1056911962)
                        val sizeText = p1_2.j(DownloadsScreen.formatBytes(download.downloadedBytes), " / ", DownloadsScreen.formatBytes(totalBytes))
                        val sizeStyle = (composer.j(typographyLocal) as p6_2).o
                        b6_2.b(sizeText, null, AppTheme.colors().textTertiary, 0L, null, 0L, null, 0L, 0, false, 0, 0, sizeStyle, composer, 0, 0, 131066)
                        composer.p(false)
                    } else {
                        composer.a0(1057213561)
                        composer.p(false)
                    }
                    // Closes the info row.
                    composer.p(true)
                    // The error line needs both status "failed" and a non-empty errorMessage. A
                    // message on a cancelled entry is not shown.
                    if (status == "failed" && !download.errorMessage.isNullOrEmpty()) {
                        composer.a0(2038070747)
                        val errorText = download.errorMessage
                        val errorStyle = (composer.j(typographyLocal) as p6_2).o
                        // The error line uses the same color constant as the failed icon tint.
                        b6_2.b(errorText, null, c0_2.d(4294198070L), 0L, null, 0L, null, 0L, 2, false, 2, 0, errorStyle, composer, 384, 24960, 110586)
                        composer.p(false)
                    } else {
                        composer.a0(2038394325)
                        composer.p(false)
                    }
                    // Closes the text column.
                    composer.p(true)

                    // Action buttons depending on the download status
                    val actionsPolicy = z1_2.a(a0.i_2.g(16f), centerVertically, composer, 54)
                    val actionsHash = composer.T.hashCode()
                    val actionsLocals = composer.l()
                    val actionsMaterialized = p1.a_2.c(composer, modifier)
                    composer.d0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.m0()
                    }
                    b1.k_2.r(composer, actionsPolicy, setMeasurePolicy)
                    b1.k_2.r(composer, actionsLocals, setLocals)
                    r9.c_2.r(actionsHash, composer, setHash, composer, applyHash)
                    b1.k_2.r(composer, actionsMaterialized, setModifier)
                    // Button sets by status: completed gets two, downloading two, paused two,
                    // pending one, failed and cancelled two, and any other status none.
                    when (status) {
                        "completed" -> {
                            composer.a0(1217289111)
                            // The first completed button calls onRemove. The second uses a
                            // StateAction over itemState with 27, which is created only when
                            // composer.P() returns the sentinel and is not rebuilt if itemState
                            // later changes.
                            ActionButtons.ActionButton(onRemove, null, false, DownloadsScreen.completedFirstContent, composer, 3072)
                            var stateAction = composer.P()
                            if (stateAction == emptyValue) {
                                stateAction = StateAction(itemState, 27)
                                composer.j0(stateAction)
                            }
                            ActionButtons.ActionButton(stateAction as Function0<Unit>, null, false, DownloadsScreen.completedSecondContent, composer, 3078)
                            composer.p(false)
                        }
                        "downloading" -> {
                            composer.a0(1215195557)
                            // The downloading branch wires the callbacks stored in the onPause and
                            // onResume slots.
                            ActionButtons.ActionButton(onPause, null, false, DownloadsScreen.downloadingFirstContent, composer, 3072)
                            ActionButtons.ActionButton(onResume, null, false, DownloadsScreen.downloadingSecondContent, composer, 3072)
                            composer.p(false)
                        }
                        "paused" -> {
                            composer.a0(1216092883)
                            // The paused branch's first button uses the callback passed as
                            // onCancel. Its second is a StateAction over itemState with 25.
                            ActionButtons.ActionButton(onCancel, null, false, DownloadsScreen.pausedFirstContent, composer, 3072)
                            var stateAction = composer.P()
                            if (stateAction == emptyValue) {
                                stateAction = StateAction(itemState, 25)
                                composer.j0(stateAction)
                            }
                            ActionButtons.ActionButton(stateAction as Function0<Unit>, null, false, DownloadsScreen.pausedSecondContent, composer, 3078)
                            composer.p(false)
                        }
                        "pending" -> {
                            composer.a0(1215763012)
                            // Pending shows a single button, wired to onResume.
                            ActionButtons.ActionButton(onResume, null, false, DownloadsScreen.pendingContent, composer, 3072)
                            composer.p(false)
                        }
                        "failed", "cancelled" -> {
                            composer.a0(1216697879)
                            ActionButtons.ActionButton(onRetry, null, false, DownloadsScreen.failedFirstContent, composer, 3072)
                            var stateAction = composer.P()
                            if (stateAction == emptyValue) {
                                stateAction = StateAction(itemState, 26)
                                composer.j0(stateAction)
                            }
                            ActionButtons.ActionButton(stateAction as Function0<Unit>, null, false, DownloadsScreen.failedSecondContent, composer, 3078)
                            composer.p(false)
                        }
                        else -> {
                            composer.a0(1217845251)
                            composer.p(false)
                        }
                    }
                    // The first p(true) closes the action row, and the next closes the header row.
                    composer.p(true)
                    composer.p(true)

                    // Progress bar for running or paused downloads
                    if (status != "downloading" && status != "paused") {
                        composer.a0(-1949302757)
                        composer.p(false)
                    } else {
                        composer.a0(-1950077323)
                        a0.c_2.d(composer, f2_2.h(modifier, smallSpacing))
                        // When composer.f flags the entry as changed, a new ProgressProvider is
                        // built over it, so the bar reads the newer entry instead of a stale one.
                        val downloadChanged = composer.f(download)
                        var progressProvider = composer.P()
                        if (downloadChanged || progressProvider == emptyValue) {
                            progressProvider = ProgressProvider(download, 26)
                            composer.j0(progressProvider)
                        }
                        // The provider is passed as a Function0<Float> that supplies the bar's
                        // progress.
                        val progress = progressProvider as Function0<Float>
                        // The bar spans the full width, is 4f tall and has corners clipped with
                        // radius 2f.
                        val barModifier = f2_2.h(f2_2.f(modifier, 1.0f), 4f)
                        val cornerRadius = 2f
                        h4_2.b(
                            progress,
                            t1.h_2.b(barModifier, h0.f_2.a(cornerRadius)),
                            if (status == "paused") c0_2.d(4294944550L) else AppTheme.colors().primary,
                            AppTheme.colors().surface,
                            0,
                            0.0f,
                            null,
                            composer,
                            0,
                            112
                        )
                        // The label comes straight from download.progress with no clamping, so 42
                        // becomes "42%".
                        val percentText = "${download.progress}%"
                        val percentStyle = (composer.j(typographyLocal) as p6_2).o
                        val percentColor = if (status == "paused") c0_2.d(4294944550L) else AppTheme.colors().primary
                        // The label's padding reuses the 2f corner radius in its second position,
                        // and its color follows the same paused rule as the bar.
                        b6_2.b(percentText, a0.c_2.u(modifier, 0.0f, cornerRadius, 0.0f, 0.0f, 13), percentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            percentStyle, composer, 48, 0, 131064)
                        composer.p(false)
                    }
                    // Closes the outer column opened at the start of this branch.
                    composer.p(true)
                } else {
                    composer.V()
                }
                Unit
            }

            else -> {
                // Field layout for kind 2, as set by the third constructor: episodes holds the
                // entry, and the next six fields hold the callbacks in parameter order, ending
                // with onOpen in info.
                val download = episodes as DownloadEntry
                val onPause = stateOne as Function0<Unit>
                val onResume = stateTwo as Function0<Unit>
                val onCancel = request as Function0<Unit>
                val onRetry = detail as Function0<Unit>
                val onRemove = action as Function0<Unit>
                val onOpen = info as Function0<Unit>
                val composer = composerArg as b1.u_2
                // All seven values are forwarded unchanged to DownloadsScreen.DownloadItem.
                DownloadsScreen.DownloadItem(download, onPause, onResume, onCancel, onRetry, onRemove, onOpen, composer, b1.k_2.v(1))
                Unit
            }
        }
    }

    /**
     * kind is 0, 1 or 2, fixed by the constructor that ran, and it selects the branch in invoke.
     */
    val kind: Int
    /**
     * The fields are typed Any? because each constructor fills them with different types.
     */
    val episodes: Any?
    val stateOne: Any?
    val stateTwo: Any?
    val request: Any?
    val detail: Any?
    val action: Function<*>
    val info: Any?

    constructor(episodes: f1_2, stateOne: f1_2, stateTwo: f1_2, request: BrowseViewModel, detail: HiAnimeDetailData, action: Function4<*, *, *, *, *>, info: HiAnimeInfo) {
        // Kind 0 stores each argument in the field of the same name.
        this.kind = 0
        this.episodes = episodes
        this.stateOne = stateOne
        this.stateTwo = stateTwo
        this.request = request
        this.detail = detail
        this.action = action
        this.info = info
    }

    /**
     * Builds kind 1: the entry goes to stateOne and itemState to episodes, so each callback sits
     * one field earlier than in kind 2.
     */
    constructor(download: DownloadEntry, onPause: Function0<Unit>, onResume: Function0<Unit>, onCancel: Function0<Unit>, onRetry: Function0<Unit>, onRemove: Function0<Unit>, itemState: f1_2) {
        this.kind = 1
        this.stateOne = download
        this.stateTwo = onPause
        this.request = onResume
        this.detail = onCancel
        this.action = onRetry
        this.info = onRemove
        this.episodes = itemState
    }

    /**
     * Builds kind 2: the entry goes to episodes and onOpen to info, matching the order that
     * DownloadItem receives them.
     */
    constructor(download: DownloadEntry, onPause: Function0<Unit>, onResume: Function0<Unit>, onCancel: Function0<Unit>, onRetry: Function0<Unit>, onRemove: Function0<Unit>, onOpen: Function0<Unit>, mask: Int) {
        this.kind = 2
        this.episodes = download
        this.stateOne = onPause
        this.stateTwo = onResume
        this.request = onCancel
        this.detail = onRetry
        this.action = onRemove
        this.info = onOpen
    }
}
