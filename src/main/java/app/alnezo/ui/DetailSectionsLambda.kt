/*
 * Builds one of five callbacks that each take a scope argument, chosen by kind. Kind 0 returns a
 * c0_2 transform for a navigation change, while kinds 1 to 4 register item groups on a list or
 * grid scope and return Unit. Each secondary constructor stores its arguments into the seven
 * generic fields in its own order, and invoke casts each field back by position for its kind. A
 * constructor's argument order and its matching branch must therefore change together.
 */
package app.alnezo.ui

import actions.ActionButtonContent
import androidx.media3.exoplayer.ExoPlayer
import b1.f1_2
import b1.i3_2
import b1.m1_2
import cards.CreditItemContent
import com.app.mlounge.data.remote.model.HiAnimeDetailData
import com.app.mlounge.data.remote.model.HiAnimeInfo
import com.app.mlounge.data.remote.model.MusicArtistDetail
import com.app.mlounge.data.remote.model.TmdbPersonDetail
import grid.PersonGridLambda
import app.alnezo.ui.i_2
import headers.SectionSingletons
import items.ArtistItemContent
import items.PersonHeaderContent
import keys.KeyLambda
import lists.EpisodeItemContent
import lists.IndexedTypeLambda
import lists.ItemKeyLambda
import lists.ItemTypeLambda
import p.h0_2
import r.c0_2
import r.p0_2
import r.q0_2
import r.w0
import animation.z1_2
import sections.PlayerItemContent
import sections.SlotContent
import spans.SpanLambda
import state.AnimeDetailModel

/**
 * kind selects the branch in invoke, and any value other than 0 to 3 runs the person-detail
 * branch, which kind 4 from the TmdbPersonDetail constructor depends on.
 */
class DetailSectionsLambda private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val seventh: Any?
) : Function1<Any?, Any?> {

    constructor(
        episodesState: f1_2<*>,
        model: AnimeDetailModel,
        data: HiAnimeDetailData,
        onEpisode: Function4<*, *, *, *, *>,
        info: HiAnimeInfo,
        firstState: i3_2<*>,
        secondState: i3_2<*>
    ) : this(1, episodesState, model, data, onEpisode, info, firstState, secondState)

    /**
     * fourthSlot is stored in first and action in second, so the slots are not stored in argument
     * order, and branch 2 reads them back by these positions.
     */
    constructor(
        action: j1.p_2?,
        detail: MusicArtistDetail,
        firstSlot: j1.p_2,
        secondSlot: j1.p_2,
        thirdSlot: j1.p_2,
        fourthSlot: j1.p_2,
        onItemClick: Function1<*, *>
    ) : this(2, fourthSlot, action, detail, onItemClick, firstSlot, thirdSlot, secondSlot)

    constructor(
        firstList: ArrayList<*>,
        secondList: ArrayList<*>,
        detail: TmdbPersonDetail,
        headerAction: Function0<*>,
        headerState: f1_2<*>,
        onFirstItem: Function1<*, *>,
        onSecondItem: Function1<*, *>
    ) : this(4, headerState, firstList, secondList, onFirstItem, onSecondItem, headerAction, detail)

    constructor(
        items: List<*>,
        player: ExoPlayer,
        firstState: f1_2<*>,
        secondState: m1_2,
        thirdState: f1_2<*>,
        fourthState: m1_2,
        fifthState: f1_2<*>
    ) : this(3, firstState, items, player, secondState, thirdState, fifthState, fourthState)

    /**
     * inPredictiveBack is stored in first and sizeTransform in seventh, which are the positions
     * branch 0 reads.
     */
    constructor(
        zIndices: h0_2<*>,
        navigator: i_2,
        enterTransition: Function1<*, *>,
        exitTransition: Function1<*, *>,
        sizeTransform: Function1<*, *>,
        visibleEntries: i3_2<*>,
        inPredictiveBack: f1_2<*>
    ) : this(0, inPredictiveBack, zIndices, navigator, enterTransition, exitTransition, visibleEntries, sizeTransform)

    override fun invoke(any: Any?): Any? {
        when (kind) {
            0 -> {
                val zIndices = second as h0_2<String>
                val navigator = third as i_2
                val enterTransition = fourth as (Any?) -> Any?
                val exitTransition = fifth as (Any?) -> Any?
                val sizeTransform = seventh as (Any?) -> Any?
                val visibleEntries = sixth as i3_2<*>
                val inPredictiveBack = first as f1_2<*>
                val scope = any as r.q_2<*>
                val transform: c0_2
                // Only entries still in visibleEntries get a computed z-index and the caller's
                // transitions. Any other scope gets the fixed fallback transform below, with a
                // z-index of 0.
                if ((visibleEntries.value as List<*>).contains(scope.a())) {
                    val initialId = (scope.a() as g8.i_2).w
                    var zIndex = 0.0f
                    // zIndices keeps one float per entry id. An id seen for the first time is
                    // stored with 0, so later transitions that start from it have a base to
                    // adjust.
                    val index = zIndices.a(initialId)
                    if (index >= 0) {
                        zIndex = zIndices.c[index]
                    } else {
                        zIndices.d(initialId, 0.0f)
                    }
                    // When the target id matches the initial one, the z-index stays unchanged. For
                    // example, an initial entry stored at 2.0 that moves to a different entry,
                    // with neither navigator.c nor inPredictiveBack true, gives 3.0, and that
                    // value is stored under the target id.
                    if ((scope.c() as g8.i_2).w != initialId) {
                        // Entries pushed forward go on top, popped ones or predictive back go below
                        if (!(navigator.c.value as Boolean) && !(inPredictiveBack.value as Boolean)) {
                            zIndex += 1.0f
                        } else {
                            zIndex -= 1.0f
                        }
                    }
                    // Storing the result under the target id lets the next transition away from
                    // that entry start from this value.
                    zIndices.d((scope.c() as g8.i_2).w, zIndex)
                    transform = c0_2(
                        enterTransition(scope) as p0_2,
                        exitTransition(scope) as q0_2,
                        zIndex,
                        sizeTransform(scope) as w0
                    )
                } else {
                    r.h_2.b
                    transform = c0_2(p0_2.b, q0_2.b, 0.0f, w0(r.g_2.c))
                }
                return transform
            }

            1 -> {
                val model = second as AnimeDetailModel
                val data = third as HiAnimeDetailData
                val onEpisode = fourth as Function4<*, *, *, *, *>
                val info = fifth as HiAnimeInfo
                val firstState = sixth as i3_2<*>
                val secondState = seventh as i3_2<*>
                val scope = any as c0.i_2
                // The episode list is read from the state each time the callback runs, so size,
                // keys and content types all come from the same snapshot.
                val list = (first as f1_2<*>).value as List<*>
                val keyFactory = z1_2(8)
                val size = list.size
                val key = ItemKeyLambda(3, keyFactory, list)
                val contentType = ItemTypeLambda(4, list)
                val content = EpisodeItemContent(list, model, data, onEpisode, info, firstState, secondState)
                // Registers size items on the scope, with keys from ItemKeyLambda over keyFactory
                // and content types from ItemTypeLambda over the same list.
                scope.p(size, key, contentType, j1.p_2(true, 802480018, content))
                return Unit
            }

            2 -> {
                val t = second as Function2<*, *, *>?
                val artistDetail = third as MusicArtistDetail
                val firstSlot = fifth as j1.p_2
                val secondSlot = seventh as j1.p_2
                val thirdSlot = sixth as j1.p_2
                val fourthSlot = first as j1.p_2
                val onItemClick = fourth as Function1<*, *>
                val scope = any as d0.g_2
                val headerSpan = SpanLambda(5)
                val header = SlotContent(9, firstSlot, secondSlot, thirdSlot, fourthSlot)
                // The header is always added. The action row is added only when t is non-null, and
                // the title and item rows only when the artist has items, so the grid's layout
                // depends on both checks.
                d0.g_2.o(5, scope, j1.p_2(true, 900766906, header), headerSpan)
                if (t != null) {
                    val actionSpan = SpanLambda(6)
                    val action = ActionButtonContent(t, 15)
                    d0.g_2.o(5, scope, j1.p_2(true, -1721120044, action), actionSpan)
                }
                if (artistDetail.items.isNotEmpty()) {
                    val titleSpan = SpanLambda(7)
                    d0.g_2.o(5, scope, SectionSingletons.sectionTitle, titleSpan)
                    val s0 = artistDetail.items
                    val size = s0.size
                    val contentType = ItemTypeLambda(13, s0)
                    val content = ArtistItemContent(s0, 7, onItemClick)
                    // Artist items pass a null key, unlike the other lists here, which each build
                    // an ItemKeyLambda.
                    scope.p(size, null, contentType, j1.p_2(true, -1117249557, content))
                }
                return Unit
            }

            3 -> {
                val listOff = second as List<*>
                val listPlayer = third as ExoPlayer
                val firstState = first as f1_2<*>
                val secondState = fourth as m1_2
                val thirdState = fifth as f1_2<*>
                val fourthState = seventh as m1_2
                val fifthState = sixth as f1_2<*>
                val scope = any as c0.i_2
                val keyFactory = KeyLambda(14)
                val size = listOff.size
                val key = ItemKeyLambda(12, keyFactory, listOff)
                val contentType = ItemTypeLambda(14, listOff)
                // listOff is passed twice, so two parameters of PlayerItemContent receive the same
                // list.
                val content = PlayerItemContent(
                    listOff, listOff, listPlayer, firstState, secondState, thirdState, fourthState, fifthState
                )
                scope.p(size, key, contentType, j1.p_2(true, 2039820996, content))
                return Unit
            }

            else -> {
                val ps = second as ArrayList<*>
                val js = third as ArrayList<*>
                val tError = seventh as TmdbPersonDetail
                val headerAction = sixth as Function0<*>
                val headerState = first as f1_2<*>
                val onFirstItem = fourth as Function1<*, *>
                val onSecondItem = fifth as Function1<*, *>
                val scope = any as d0.g_2
                val headerSpan = PersonGridLambda(27)
                val header = PersonHeaderContent(tError, headerAction, headerState, 11)
                // Person detail adds the header first, then the ps list, then the js list. The two
                // lists get distinct key and type lambdas and CreditItemContent flags 1 and 0, so
                // swapping them changes which callback and flag each list uses.
                d0.g_2.o(5, scope, j1.p_2(true, -809374006, header), headerSpan)
                val firstKeyFactory = PersonGridLambda(28)
                val firstSize = ps.size
                val firstKey = ItemKeyLambda(14, firstKeyFactory, ps)
                val firstType = IndexedTypeLambda(1, ps)
                val firstContent = CreditItemContent(ps, onFirstItem, 1)
                scope.p(firstSize, firstKey, firstType, j1.p_2(true, -1117249557, firstContent))
                val secondKeyFactory = PersonGridLambda(29)
                val secondSize = js.size
                val secondKey = ItemKeyLambda(15, secondKeyFactory, js)
                val secondType = IndexedTypeLambda(2, js)
                val secondContent = CreditItemContent(js, onSecondItem, 0)
                scope.p(secondSize, secondKey, secondType, j1.p_2(true, -1117249557, secondContent))
                return Unit
            }
        }
    }
}
