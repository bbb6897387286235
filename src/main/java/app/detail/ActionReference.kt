/*
 * Wraps a receiver and an integer kind as one callable, so a screen can hand a single view-model
 * call (load more, reload, clear, reset state) or a thread check to code that only expects a
 * function. The secondary constructors all end in the primary one, so receiver and kind are fixed
 * once built. invoke() chooses its action from kind alone. invoke(p1) ignores kind and fills a
 * context menu, using the scope and context that only the four-argument constructor stores.
 */
package app.detail

import android.content.Context
import android.os.Build
import android.os.Looper
import android.view.View
import app.gesture.TextLayoutState
import app.state.AdultViewModel
import app.state.BrowseViewModel
import app.state.CategoryViewModel
import app.state.ChannelListViewModel
import app.state.SourcesViewModel as ChqDownloadManager
import app.state.DiscoverViewModel
import app.state.MovieFilterState
import app.state.ProfileState
import app.state.RomResolver
import app.state.SportsViewModel
import app.transaction.DatabaseSession
import contextmenu.ContextMenuScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.jvm.internal.FunctionReferenceImpl
import textactions.DefaultTextItems

/**
 * Each kind picks one action and casts the receiver to the type that action needs, so a receiver
 * of the wrong type throws ClassCastException. Kinds above 25 fall through to
 * CategoryViewModel.loadMore. Kinds 18 to 20 return a Boolean. Callers cast it to KFunction (a bound
 * function reference) before calling it.
 */
open class ActionReference(private val receiver: Any?, private val kind: Int) :
    FunctionReferenceImpl(0, receiver, ActionReference::class.java, "invoke", "invoke()Ljava/lang/Object;", 0), Function0<Any?>, Function1<Any?, Any?> {

    /** The bound function reference the Java screens build, e.g. DetailScreens' model::loadMore (kind 7). */
    constructor(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int) : this(receiver, kind)

    // An action equals only itself: one receiver serves several kinds.
    override fun equals(other: Any?) = this === other
    /**
     * Identity hash keeps hashCode consistent with the identity equals above.
     */
    override fun hashCode() = System.identityHashCode(this)

    /**
     * Binds vf.d_2.d as receiver; kinds 18 to 20 never read the receiver.
     */
    constructor(kind: Int) : this(vf.d_2.d, kind)

    /**
     * Stays null unless the four-argument constructor ran; invoke(p1) applies !! to this and to
     * context, so it throws NullPointerException on instances built any other way.
     */
    private var scope: CoroutineScope? = null
    private var context: Context? = null

    /**
     * The text field's context menu (ScreenContentLambda case 4): invoked with the menu's scope,
     * it adds the default entries for [textState].
     */
    constructor(kind: Int, textState: TextLayoutState, scope: CoroutineScope, context: Context) : this(textState, kind) {
        this.scope = scope
        this.context = context
    }

    /**
     * p1 must be a ContextMenuScope and receiver a TextLayoutState; returns Unit to satisfy
     * Function1<Any?, Any?>.
     */
    override fun invoke(p1: Any?): Any? {
        DefaultTextItems.addDefaultItems(p1 as ContextMenuScope, receiver as TextLayoutState, scope!!, context!!)
        return Unit
    }

    /**
     * Yields whatever the chosen call returns, or Unit for assignments and Unit-returning calls.
     */
    override operator fun invoke(): Any? {
        return when (kind) {
            // Replaces profileState's value with a new default ProfileState.
            0 -> {
                (receiver as ChqDownloadManager).profileState.value = ProfileState()
            }
            1 -> {
                (receiver as DiscoverViewModel).loadTvShows()
            }
            2 -> {
                (receiver as DiscoverViewModel).loadMore()
            }
            // Same call as kind 2; likewise 6 and 7, 8 and 10, 14 and 16, 23 and 24 share one
            // action each.
            3 -> {
                (receiver as DiscoverViewModel).loadMore()
            }
            4 -> {
                (receiver as p0.d_2).data()
            }
            5 -> {
                val e = receiver as View
                p2.l0_2.a
                if (Build.VERSION.SDK_INT >= 30) {
                    a3.f_2.j(e)
                }
                // Below API 29 this branch yields null; from 29 it yields s2.a_2(session, e), or
                // null when a3.e_2.n gives no session. On API 30 and up the a3.f_2.j call has
                // already run.
                if (Build.VERSION.SDK_INT >= 29) {
                    val contentCaptureSession = a3.e_2.n(e)
                    contentCaptureSession?.let { s2.a_2(it, e) }
                } else {
                    null
                }
            }
            6 -> {
                (receiver as AdultViewModel).loadMore()
            }
            7 -> {
                (receiver as AdultViewModel).loadMore()
            }
            8 -> {
                (receiver as BrowseViewModel).loadMore()
            }
            9 -> {
                (receiver as BrowseViewModel).loadAnime()
            }
            10 -> {
                (receiver as BrowseViewModel).loadMore()
            }
            11 -> {
                // Cancels the session's coroutine scope before closing the connection, then closes
                // the transport only when it is non-null; the branch yields Unit.
                val db = receiver as DatabaseSession
                db.coroutineScope.cancel()
                db.state
                val connectionManager = db.connectionManager
                connectionManager.connection.close()
                connectionManager.transport?.close()
                Unit
            }
            12 -> {
                val p = (receiver as u.n0_2).P
                u1.c0_2.v0(p)
            }
            13 -> {
                val focusState = receiver as u1.i_2
                val listeners = focusState.c
                val stateMap = focusState.d
                val frameClock = focusState.a
                val findFocusTarget = frameClock.f()
                // With no target, only the sweep runs; there is no ancestor walk.
                if (findFocusTarget == null) {
                    // Marks every node still held in the set as inactive.
                    val keys = stateMap.a
                    val values = stateMap.b
                    var i = 0
                    // With fewer than two longs in keys, last is negative and nothing is scanned.
                    val last = keys.size - 2
                    if (last >= 0) {
                        while (true) {
                            val slot = keys[i]
                            // Each long in keys packs eight one-byte markers, lowest byte first.
                            // mask keeps the top bit of each byte whose top bit is set and lowest
                            // bit clear; if all eight qualify, no marker is below 128 and the
                            // group is skipped.
                            val mask = slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L
                            if (mask != -0x7f7f7f7f7f7f7f80L) {
                                var j = 0
                                // lastIdx is 8 while i < last and 7 when i == last: i - last = -1
                                // inverts to 0, giving a shift of 0, while 0 inverts to -1, and
                                // ushr 31 gives 1. With keys.size 3, groups 0 and 1 are read, the
                                // second in its low seven bytes only.
                                val lastIdx = 8 - ((i - last).inv() ushr 31)
                                var b = slot
                                while (j < lastIdx) {
                                    // b moves right one byte per step, so its low byte is marker
                                    // j.
                                    if ((b and 255L) < 128L) {
                                        // Marker j of group i maps to values[i * 8 + j]; group 2,
                                        // byte 3 is values[19].
                                        val k = (i shl 3) + j
                                        (values[k] as u1.g_2).g0(u1.b0_2.Inactive)
                                    }
                                    b = b shr 8
                                    j++
                                }
                                if (lastIdx != 8) {
                                    break
                                }
                            }
                            if (i == last) {
                                break
                            }
                            i++
                        }
                    }
                } else if (findFocusTarget.H) {
                    // Reached only when the target's H is true; otherwise the code goes straight
                    // to the final calls below.
                    if (listeners.a(findFocusTarget)) {
                        findFocusTarget.U0()
                    }
                    val event = findFocusTarget.T0()
                    if (!findFocusTarget.a_3.H) {
                        l2.a_2.b("visitAncestors called on an unattached node")
                    }
                    var currentChainKind = 0
                    var node: p1.q_2? = findFocusTarget.a_3
                    var layoutNode: o2.k0_2? = o2.m_2.g(findFocusTarget)
                    // Walks the ancestors, sending the new state to the nearest listener
                    // and ActiveParent to those further up.
                    while (layoutNode != null) {
                        // 5120 includes the 1024 bit counted below; a layout node whose a0.f.i has
                        // none of these bits is skipped whole.
                        if ((layoutNode.a0.f.i and 5120) != 0) {
                            while (node != null) {
                                val v = node.e
                                if ((v and 5120) != 0) {
                                    if ((v and 1024) != 0) {
                                        currentChainKind++
                                    }
                                    if (node is u1.g_2 && stateMap.a(node)) {
                                        // Nodes met before any 1024 node (count 0) and the first
                                        // such node (count 1) get event; a node reached after the
                                        // second gets ActiveParent.
                                        if (currentChainKind <= 1) {
                                            (node as u1.g_2).g0(event)
                                        } else {
                                            val activeParent = u1.b0_2.ActiveParent
                                            (node as u1.g_2).g0(activeParent)
                                        }
                                        stateMap.l(node)
                                    }
                                }
                                node = node.v
                            }
                        }
                        // Moves up one layout node and restarts node at its a0.e; the walk ends
                        // when v() returns null.
                        layoutNode = layoutNode.v()
                        node = layoutNode?.a0?.e
                    }
                    // Marks every node left in the set as inactive.
                    val keys = stateMap.a
                    val values = stateMap.b
                    var i = 0
                    // Same scan as the one for a null target above.
                    val last = keys.size - 2
                    if (last >= 0) {
                        while (true) {
                            val slot = keys[i]
                            val mask = slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L
                            if (mask != -0x7f7f7f7f7f7f7f80L) {
                                var j = 0
                                val lastIdx = 8 - ((i - last).inv() ushr 31)
                                var b = slot
                                while (j < lastIdx) {
                                    if ((b and 255L) < 128L) {
                                        val k = (i shl 3) + j
                                        (values[k] as u1.g_2).g0(u1.b0_2.Inactive)
                                    }
                                    b = b shr 8
                                    j++
                                }
                                if (lastIdx != 8) {
                                    break
                                }
                            }
                            if (i == last) {
                                break
                            }
                            i++
                        }
                    }
                }
                // Runs after both branches and also when the target's H is false.
                if (frameClock.f() == null || frameClock.c.T0() == u1.b0_2.Inactive) {
                    frameClock.c()
                }
                // These two calls and the flag reset end every path of kind 13.
                listeners.e()
                stateMap.e()
                focusState.e = false
            }
            14 -> {
                (receiver as RomResolver).loadMore()
            }
            15 -> {
                (receiver as RomResolver).loadGames()
            }
            16 -> {
                (receiver as RomResolver).loadMore()
            }
            17 -> {
                (receiver as SportsViewModel).clearAll()
            }
            18 -> {
                // Kinds 18 to 20 yield a Boolean from the current thread: a name-prefix match here
                // and below, and true off the main thread for kind 20.
                Thread.currentThread().name.startsWith("Firebase Background Thread #")
            }
            19 -> {
                Thread.currentThread().name.startsWith("Firebase Blocking Thread #")
            }
            20 -> {
                !Looper.getMainLooper().isCurrentThread
            }
            21 -> {
                (receiver as ChannelListViewModel).searchChannels()
            }
            22 -> {
                (receiver as MovieFilterState).loadMovies()
            }
            23 -> {
                (receiver as MovieFilterState).loadMore()
            }
            24 -> {
                (receiver as MovieFilterState).loadMore()
            }
            // Kind 25 matches the else branch, so kind 30 also calls CategoryViewModel.loadMore.
            25 -> {
                (receiver as CategoryViewModel).loadMore()
            }
            else -> {
                (receiver as CategoryViewModel).loadMore()
            }
        }
    }
}
