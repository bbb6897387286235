/*
 * Packs many unrelated callbacks into one function object: the primary constructor stores an
 * integer kind and four untyped slots, and invoke switches on kind, casts the slots and its single
 * argument to the types that branch needs, and runs it. The branches fill lazy collection scopes
 * with item content, sum measured item sizes, react to toggles, launch a coroutine, open a text
 * input session, navigate, record dates in preferences, step transition animations and drive a
 * scroll animation. The secondary constructors fix the kind and move their arguments into the
 * slots that kind reads.
 */
package app.playback

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.data.db.SessionCallbacks
import app.settings.GenericMotionRemapper as MotionListener
import app.layout.SkinPlugin as PlayerOption
import app.actions.BackgroundTask as LaunchTask
import app.ui.cards.CardContent
import app.playback.ListIndexCallback as ContentTypes
import app.playback.ListIndexCallback as IndexKeys
import app.playback.SubtitleTrack as PickerState
import app.ui.grid.KeyedItems as KeyFunctions
import app.ui.grid.GridSlots
import app.playback.ListIndexCallback as ItemTypes
import app.ui.grid.KeyFactory
import app.ui.grid.KeyedItems
import app.alnezo.screen.StringFlowContinuation2 as ListItemContent
import app.ui.list.ListSlots
import app.ui.pager.PagerSlots
import app.ui.pager.StateKeys
import app.ui.rows.RowItemContent
import app.ui.sections.SectionUtils
import app.ui.sections.SpanLookup
import app.state.ChannelListViewModel as GridViewModel
import app.state.SettingsViewModel as PlayerViewModel
import app.state.ChannelListViewModel as RowsViewModel
import com.app.mlounge.data.remote.model.HiAnimeItem
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each instance runs one branch of invoke, chosen by kind; a slot holding the wrong type fails
 * with ClassCastException only when invoke runs, not at construction.
 */
class PlayerActionHandler(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
) : (Any?) -> Any? {

    /**
     * Fixes kind 10; the Function1 goes into fourth and the remaining states into second and
     * third, which is where kind 10 casts them.
     */
    constructor(first: b1.i3_2<Any?>, fourth: Function1<*, *>, second: b1.i3_2<Any?>, third: b1.i3_2<Any?>) :
        this(10, first, second, third, fourth)

    constructor(first: ArrayList<*>?, second: Ref.IntRef, third: List<*>, index: Int, fourth: d0.n_2) :
        this(1, first, second, third, fourth)

    /**
     * Fixes kind 8; the Function1 goes to fourth and the state to third, matching kind 8's casts.
     */
    constructor(first: List<*>, second: String, fourth: Function1<*, *>, third: b1.f1_2<Any?>) :
        this(8, first, second, third, fourth)

    /**
     * Returns Unit for most kinds, null for kind 7, and the results of d.c_2 and i0.x_2 for kinds
     * 4 and 5.
     */
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                val items = first as List<*>
                val picker = second as PickerState
                val onDismiss = third as Function0<*>
                val onSelect = fourth as Function1<*, *>
                val scope = o as c0.i_2
                val header = SectionHeader(0, picker, onDismiss)
                c0.i_2.o(scope, j1.p_2(true, 1115625232, header), 3)
                val size = items.size
                val keys = IndexKeys(1, items)
                val rows = RowItems(items, picker, onSelect, 0)
                // Passes null in the slot where kinds 8, 10, 11 and the default branch pass a key
                // object; IndexKeys and RowItems wrap the same items list, so they index the same
                // rows.
                scope.p(size, null, keys, j1.p_2(true, 2039820996, rows))
                Unit
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val sizes = first as MutableList<Any?>?
                val counter = second as Ref.IntRef
                val pages = third as List<*>
                val gridState = fourth as d0.n_2
                val measureScope = o as e0.g1_2
                // When e is null, count is 0, the loop adds nothing, and a total of 0 is still
                // appended to sizes.
                val placeables = measureScope.e
                val count = if (placeables != null) placeables.a() else 0
                var total = 0
                for (index in 0 until count) {
                    // Orientation and e are re-read on each pass; a null current leaves packed at
                    // 0 and adds 0.
                    val orientation = gridState.q
                    val vertical = w.l1_2.Vertical
                    val current = measureScope.e
                    var packed = 0L
                    val extent: Long
                    // Example: packed = (100L shl 32) or 40L gives 40 for a vertical grid and 100
                    // for any other orientation.
                    if (orientation == vertical) {
                        if (current != null) {
                            packed = current.b(index)
                        }
                        // Height is stored in the low 32 bits.
                        extent = 0xffffffffL and packed
                    } else {
                        if (current != null) {
                            packed = current.b(index)
                        }
                        // Width is stored in the high 32 bits.
                        extent = packed shr 32
                    }
                    total += extent.toInt()
                }
                if (sizes != null) {
                    sizes.add(total)
                }
                // The counter rises by one per call until it equals pages.size and then stays;
                // with 3 pages, counter 2 becomes 3, and later calls leave it at 3.
                if (counter.element != pages.size) {
                    counter.element++
                }
                Unit
            }
            2 -> {
                val viewModel = first as PlayerViewModel
                val statusState = second as b1.i3_2<Any?>
                val readyFlag = third as b1.f1_2<Any?>
                val pendingFlag = fourth as b1.f1_2<Any?>
                // A non-null status other than LOADING sets readyFlag, while null or LOADING sets
                // pendingFlag; neither path clears the other flag.
                if (o as Boolean) {
                    if ((statusState.value as String?) != null && (statusState.value as String?) != "LOADING") {
                        readyFlag.value = true
                    } else {
                        pendingFlag.value = true
                    }
                } else {
                    viewModel.setActive(false)
                }
                Unit
            }
            3 -> {
                val scope = first as CoroutineScope
                val context = second as Context
                val viewModel = third as PlayerViewModel
                val state = fourth as b1.f1_2<Any?>
                val option = o as PlayerOption
                // launch returns at once, so invoke returns Unit before LaunchTask finishes.
                scope.launch(block = LaunchTask(context, viewModel, option, state, null, 2) as suspend CoroutineScope.() -> Unit)
                Unit
            }
            4 -> {
                val view = first as View
                val activeKey = second as b1.f1_2<Any?>
                val keyBindings = third as Map<*, *>
                val viewModel = fourth as PlayerViewModel
                // The listener is installed only while activeKey holds a non-null string;
                // otherwise the view keeps its current listener, and d.c_2(view, 4) is returned
                // either way.
                if ((activeKey.value as String?) != null) {
                    view.setOnGenericMotionListener(MotionListener(keyBindings as Map<String, Int>, viewModel, activeKey as androidx.compose.runtime.MutableState<String?>))
                }
                d.c_2(view, 4)
            }
            5 -> {
                val session = first as i0.q0_2
                val textInput = second as e3.z_2
                val value = third as e3.y_2
                val options = fourth as e3.l_2
                // Everything below runs only when session.b() is true; otherwise only i0.x_2() is
                // returned.
                if (session.b()) {
                    val editProcessor = session.d
                    val onValueChange = session.v
                    val onImeAction = session.w
                    // sessionRef starts empty because the callbacks must exist before service.h is
                    // called and before the new session is made; filling it afterwards lets the
                    // callbacks reach that session.
                    val sessionRef = Ref.ObjectRef<Any?>()
                    val callbacks = SessionCallbacks(8, editProcessor, onValueChange, sessionRef)
                    val service = textInput.a
                    service.h(value, options, callbacks, onImeAction)
                    val newSession = e3.c0_2(textInput, service)
                    textInput.b.set(newSession)
                    sessionRef.element = newSession
                    session.e = newSession
                }
                i0.x_2()
            }
            6 -> {
                val navigated = first as Ref.BooleanRef
                val navigator = second as j8.g_2
                val destination = third as g8.v_2
                val args = fourth as Bundle?
                val entry = o as g8.i_2
                // The flag is set before navigator.a runs, so it reads true even if that call
                // throws.
                navigated.element = true
                navigator.a(destination, args, entry, emptyList<Any?>())
                Unit
            }
            7 -> {
                val storage = first as lg.h_2
                val date = second as String
                val userAgent = third as String
                val key = fourth as y4.d_2
                val prefs = o as y4.a_2
                val defaultCount: Long = 0L
                // Compares date with the last recorded date under lg.h_2.d: the same date only
                // rechecks its stored record, while a different date is appended and the count
                // advances.
                if ((android.support.v4.media.session.b_2.y(prefs, lg.h_2.d, "") as String) == date) {
                    val existing = storage.c(prefs, date)
                    // When no record exists for date, or its a already equals userAgent, nothing
                    // is written.
                    if (existing != null && existing.a != userAgent) {
                        synchronized(storage) {
                            storage.d(prefs, date)
                            // The stored set is copied into a new HashSet before adding, so the
                            // collection read from prefs is not changed in place.
                            val set = HashSet<Any?>(
                                android.support.v4.media.session.b_2.y(prefs, key, HashSet<Any?>()) as Collection<*>,
                            )
                            set.add(date)
                            prefs.f(key, set)
                        }
                    }
                } else {
                    val countKey = lg.h_2.c
                    var count = android.support.v4.media.session.b_2.y(prefs, countKey, defaultCount) as Long
                    // Eviction runs only when the next count would be exactly 30: count 29 evicts
                    // one date and drops to 28, and the write below stores 29.
                    if (count + 1L == 30L) {
                        synchronized(storage) {
                            // The count is read again inside the lock, and the decrement uses that
                            // value.
                            val current = android.support.v4.media.session.b_2.y(prefs, countKey, defaultCount) as Long
                            var oldestKey = ""
                            var oldestSet: Set<*> = HashSet<Any?>()
                            var oldestDate: String? = null
                            // Find the oldest stored date across all keys.
                            for (entry in prefs.a().entries) {
                                val entryValue = entry.value
                                if (entryValue is Set<*>) {
                                    for (item in entryValue) {
                                        val dateValue = item as String
                                        // Oldest means smallest by String.compareTo; equal or
                                        // larger dates are skipped, so among ties the first one
                                        // met is kept.
                                        if (oldestDate != null && oldestDate!!.compareTo(dateValue) <= 0) {
                                            continue
                                        }
                                        oldestKey = (entry.key as y4.d_2).a
                                        oldestDate = dateValue
                                        oldestSet = entryValue
                                    }
                                }
                            }
                            // The oldest date is removed from a copy of its set, which is written
                            // back under the key it came from.
                            val remaining = HashSet<Any?>(oldestSet)
                            remaining.remove(oldestDate)
                            prefs.f(y4.d_2(oldestKey), remaining)
                            val countKeyAfter = lg.h_2.c
                            count = current - 1L
                            prefs.e(countKeyAfter, count)
                        }
                    }
                    // The date joins the set under key, then the count and last recorded date are
                    // stored, so a later call with the same date takes the first branch.
                    val set = HashSet<Any?>(
                        android.support.v4.media.session.b_2.y(prefs, key, HashSet<Any?>()) as Collection<*>,
                    )
                    set.add(date)
                    prefs.f(key, set)
                    prefs.e(lg.h_2.c, count + 1L)
                    prefs.e(lg.h_2.d, date)
                }
                null
            }
            8 -> {
                val items = first as List<*>
                val selectedKey = second as String
                val onSelect = fourth as Function1<*, *>
                val focusState = third as b1.f1_2<Any?>
                val scope = o as c0.i_2
                val keyFactory = m1.j(6)
                val size = items.size
                val keys = KeyFunctions(26, keyFactory, items)
                val types = IndexKeys(27, items)
                val content = ListItemContent(items, selectedKey, onSelect, focusState, 0)
                scope.p(size, keys, types, j1.p_2(true, 802480018, content))
                // This footer is appended after the items on every call, unlike kinds 10 and 13,
                // which add theirs only while loading.
                c0.i_2.o(scope, ListSlots.footer, 3)
                Unit
            }
            9 -> {
                val playTimeState = first as b1.f1_2<Any?>
                val transition = second as s.g0_2
                val durationScale = third as Ref.FloatRef
                val scope = fourth as CoroutineScope
                val frameTime = o as Long
                // A state held in playTimeState overrides the frame time as the play time.
                val overrideState = playTimeState.value as b1.i3_2<Any?>?
                val playTime = if (overrideState != null) (overrideState.value as Number).toLong() else frameTime
                val startTime = transition.c
                val animations = transition.a
                // Restart all animations when first run or when the duration scale changed.
                if (startTime == Long.MIN_VALUE || durationScale.element != s.k1_2.g(scope.coroutineContext)) {
                    transition.c = frameTime
                    val content = animations.a
                    val count = animations.e
                    for (index in 0 until count) {
                        (content[index] as s.d0_2).w = true
                    }
                    durationScale.element = s.k1_2.g(scope.coroutineContext)
                }
                val scale = durationScale.element
                // With scale 0 every animation jumps to i.c and gets w set, transition.d is left
                // unchanged, and the division below is never reached.
                if (scale == 0.0f) {
                    val content = animations.a
                    val count = animations.e
                    for (index in 0 until count) {
                        val animation = content[index] as s.d0_2
                        val target = animation.i.c
                        animation.e.value = target
                        animation.w = true
                    }
                } else {
                    // Example: start 1000, play time 1600, scale 2.0 give scaledPlayTime 300; an
                    // animation whose x was set at 100 gets elapsed 200.
                    val scaledPlayTime = ((playTime - transition.c) / scale).toLong()
                    val content = animations.a
                    val count = animations.e
                    var finished = true
                    for (index in 0 until count) {
                        val animation = content[index] as s.d0_2
                        // v is set from i.e(elapsed), and once true the animation is skipped by
                        // this loop.
                        if (!animation.v) {
                            animation.y.b.value = false
                            // A set w is consumed here: x takes the current scaled time and w is
                            // cleared, so later frames measure elapsed from that point.
                            if (animation.w) {
                                animation.w = false
                                animation.x = scaledPlayTime
                            }
                            val elapsed = scaledPlayTime - animation.x
                            val animatedValue = animation.i.f(elapsed)
                            animation.e.value = animatedValue
                            animation.v = animation.i.e(elapsed)
                        }
                        if (!animation.v) {
                            finished = false
                        }
                    }
                    // transition.d stays true while any animation still has v false.
                    transition.d.value = !finished
                }
                Unit
            }
            10 -> {
                val itemsState = first as b1.i3_2<Any?>
                val onClick = fourth as Function1<*, *>
                val focusState = second as b1.i3_2<Any?>
                val loadingState = third as b1.i3_2<Any?>
                val scope = o as d0.g_2
                val items = itemsState.value as List<*>
                val seen = HashSet<Any?>()
                val distinct = ArrayList<Any?>()
                // Keep only the first item of each id.
                for (item in items) {
                    // Example: ids a, b, a, c give a, b, c and size 3; keys, types and content all
                    // use distinct, so each index matches size.
                    if (seen.add((item as HiAnimeItem).id)) {
                        distinct.add(item)
                    }
                }
                val keyFactory = KeyFactory(1)
                val size = distinct.size
                val keys = KeyedItems(4, keyFactory, distinct)
                val types = ContentTypes(0, distinct)
                val content = RowItems(distinct, onClick, focusState, 5)
                scope.p(size, keys, types, j1.p_2(true, -1942245546, content))
                if (loadingState.value as Boolean) {
                    d0.g_2.o(7, scope, GridSlots.footer, null)
                }
                Unit
            }
            11 -> {
                val itemsState = first as b1.i3_2<Any?>
                val viewModel = second as RowsViewModel
                val onItemClick = third as Function5<*, *, *, *, *, *>
                val focusRequester = fourth as u1.x_2
                val scope = o as c0.i_2
                val items = itemsState.value as List<*>
                val keySelector = s.z1_2(17)
                val size = items.size
                val keys = KeyedItems(5, keySelector, items)
                val types = ItemTypes(5, items)
                val content = RowItemContent(items, viewModel, itemsState, onItemClick, focusRequester)
                scope.p(size, keys, types, j1.p_2(true, 802480018, content))
                Unit
            }
            12 -> {
                val state = first as b1.f1_2<Any?>
                val enabledMessage = second as String
                val disabledMessage = third as String
                val context = fourth as Context
                val enabled = o as Boolean
                state.value = enabled
                Toast.makeText(context, if (!enabled) disabledMessage else enabledMessage, Toast.LENGTH_SHORT).show()
                Unit
            }
            13 -> {
                val itemsState = first as b1.i3_2<Any?>
                val onClick = second as Function2<*, *, *>
                val focusState = third as b1.i3_2<Any?>
                val loadingState = fourth as b1.i3_2<Any?>
                val scope = o as d0.g_2
                // size comes from the list read now, while StateKeys and CardContent receive
                // itemsState itself.
                val size = (itemsState.value as List<*>).size
                val keys = StateKeys(itemsState, 1)
                val content = CardContent(onClick, focusState, itemsState, 1)
                d0.g_2.q(size, scope, j1.p_2(true, -1223884061, content), keys)
                if (loadingState.value as Boolean) {
                    d0.g_2.o(7, scope, PagerSlots.footer, null)
                }
                Unit
            }
            14 -> {
                val consumed = first as Ref.FloatRef
                val scrollScope = second as w.k1_2
                val scrollState = third as w.k2_2
                val shouldCancel = fourth as d.b_2
                val animation = o as s.i_2
                // Example: an animation value of 120 after 100 consumed gives delta 20.
                val delta = (animation.e.value as Number).toFloat() - consumed.element
                if (!w.c1_2.a(delta)) {
                    // Stop when the scroll could not consume the whole delta.
                    if (!w.c1_2.a(delta - scrollScope.c(scrollState, delta))) {
                        animation.a()
                        return Unit
                    }
                    consumed.element += delta
                }
                // shouldCancel sees the total consumed and can stop the animation even after a
                // successful step.
                if (shouldCancel.invoke(consumed.element) as Boolean) {
                    animation.a()
                }
                Unit
            }
            else -> {
                // Any kind not handled above lands here; sections from SectionUtils.group feed
                // SpanLookup, from which the keys are built.
                val itemsState = first as b1.i3_2<Any?>
                val viewModel = second as GridViewModel
                val onItemClick = third as Function5<*, *, *, *, *, *>
                val focusState = fourth as b1.i3_2<Any?>
                val scope = o as d0.g_2
                val sections = SectionUtils.group(itemsState.value as List<*>)
                val items = itemsState.value as List<*>
                val spans = SpanLookup(0, sections)
                val size = items.size
                val keys = KeyedItems(9, spans, items)
                val types = ItemTypes(9, items)
                val content = ListItemContent(items, viewModel, onItemClick, focusState, 1)
                scope.p(size, keys, types, j1.p_2(true, -1942245546, content))
                Unit
            }
        }
    }
}
