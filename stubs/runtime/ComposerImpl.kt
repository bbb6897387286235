// Stand-in for the Compose runtime's composer (androidx.compose.runtime.ComposerImpl): the one
// composer object of the stand-in, at once the real-named Composer, the Java files' b1.u_2 and the
// Kotlin files' runtime.Composer/ComposerImpl. It keeps remembered values per group, emits nodes
// into the recorded tree and queues the effects that the pass starts or ends.
package runtime

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.LocalsMap
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.RecordedNode
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.ScopeUpdateScope
import kotlin.coroutines.CoroutineContext

/** A group of the composition: its remembered slots, its child groups and the node it emitted. */
class Group(val key: Int, val dataKey: Any?) {
    val slots = ArrayList<Any?>()
    val children = ArrayList<Group>()
    var node: RecordedNode? = null
    var scope: b1.c2_2? = null

    /** Every remembered observer below this group, last remembered first. */
    fun observers(into: MutableList<RememberObserver>) {
        for (i in children.indices.reversed()) children[i].observers(into)
        for (i in slots.indices.reversed()) (slots[i] as? RememberObserver)?.let(into::add)
    }
}

class ComposerImpl(
    private val root: Group,
    private val rootNode: RecordedNode,
    rootLocals: CompositionLocalMap,
    override val applyCoroutineContext: CoroutineContext,
) : b1.u_2() {
    private class Frame(val group: Group, val inserting: Boolean, val hash: Long) {
        var slot = 0
        var child = 0
    }

    private val frames = ArrayList<Frame>()
    private val nodes = ArrayList<RecordedNode>()
    private val locals = ArrayList<LocalsMap>()
    private val scopes = ArrayList<b1.c2_2>()

    /** What the pass asks of the apply step, in order: forget, remember, then side effects. */
    val forgotten = ArrayList<RememberObserver>()
    val remembered = ArrayList<RememberObserver>()
    val sideEffects = ArrayList<() -> Unit>()

    init {
        frames.add(Frame(root, root.slots.isEmpty() && root.children.isEmpty(), 0))
        nodes.add(rootNode)
        locals.add(rootLocals as LocalsMap)
        rootNode.children.clear()
        sync()
    }

    /** Closes the root group: what the pass did not visit leaves the composition. */
    fun finish() {
        trim(frames.last())
    }

    private val frame get() = frames.last()

    private fun sync() {
        S = frame.inserting
        T = frame.hash
        setGroupState(S, T)
    }

    private fun startGroup(key: Int, dataKey: Any?) {
        val parent = frame
        val children = parent.group.children
        var found = -1
        for (i in parent.child until children.size) {
            if (children[i].key == key && children[i].dataKey == dataKey) { found = i; break }
        }
        val group: Group
        val inserting: Boolean
        if (found >= 0) {
            group = children.removeAt(found)
            inserting = parent.inserting
        } else {
            group = Group(key, dataKey)
            inserting = true
        }
        children.add(parent.child, group)
        parent.child++
        frames.add(Frame(group, inserting, java.lang.Long.rotateLeft(parent.hash, 3) xor (key.toLong() + (dataKey?.hashCode() ?: 0))))
        sync()
    }

    private fun endGroupImpl() {
        trim(frames.removeAt(frames.size - 1))
        sync()
    }

    /** Drops the slots and child groups that this pass did not reach. */
    private fun trim(done: Frame) {
        val group = done.group
        while (group.children.size > done.child) group.children.removeAt(group.children.size - 1).observers(forgotten)
        while (group.slots.size > done.slot) {
            (group.slots.removeAt(group.slots.size - 1) as? RememberObserver)?.let(forgotten::add)
        }
    }

    override val skipping: Boolean get() = false
    /** Nothing is skipped, so a composable's defaults are always worked out again. */
    override val defaultsInvalid: Boolean get() = true
    override val inserting: Boolean get() = frame.inserting
    override val currentMarker: Int get() = frames.size
    override val compoundKeyHash: Int get() = frame.hash.hashCode()

    override fun startReplaceableGroup(key: Int) = startGroup(key, null)
    override fun endReplaceableGroup() = endGroupImpl()
    override fun startReplaceGroup(key: Int) = startGroup(key, null)
    override fun endReplaceGroup() = endGroupImpl()
    override fun startMovableGroup(key: Int, dataKey: Any?) = startGroup(key, dataKey)
    override fun endMovableGroup() = endGroupImpl()
    override fun startDefaults() = startGroup(-127, null)
    override fun endDefaults() = endGroupImpl()

    override fun startRestartGroup(key: Int): androidx.compose.runtime.Composer {
        startGroup(key, null)
        val scope = frame.group.scope ?: b1.c2_2().also { frame.group.scope = it }
        scopes.add(scope)
        return this
    }

    override fun endRestartGroup(): ScopeUpdateScope? {
        val scope = scopes.removeAt(scopes.size - 1)
        endGroupImpl()
        return scope
    }

    override val recomposeScope: RecomposeScope? get() = scopes.lastOrNull()

    override fun skipToGroupEnd() {
        frame.slot = frame.group.slots.size
        frame.child = frame.group.children.size
    }

    override fun endToMarker(marker: Int) {
        while (frames.size > marker) endGroupImpl()
    }

    override fun joinKey(left: Any?, right: Any?): Any = listOf(left, right)

    override fun rememberedValue(): Any? {
        val f = frame
        val slots = f.group.slots
        if (f.slot == slots.size) slots.add(androidx.compose.runtime.Composer.Empty)
        return slots[f.slot++]
    }

    override fun updateRememberedValue(value: Any?) {
        val f = frame
        val old = f.group.slots.set(f.slot - 1, value)
        if (old === value) return
        if (old is RememberObserver) forgotten.add(old)
        if (value is RememberObserver) remembered.add(value)
    }

    override fun changed(value: Any?): Boolean {
        val old = rememberedValue()
        if (old == value && old !== androidx.compose.runtime.Composer.Empty) return false
        frame.group.slots[frame.slot - 1] = value
        return true
    }

    /** changed(Boolean) under the name the player picker calls. */
    fun changedFlag(value: Boolean): Boolean = changed(value)

    override fun changedInstance(value: Any?): Boolean {
        val old = rememberedValue()
        if (old === value) return false
        frame.group.slots[frame.slot - 1] = value
        return true
    }

    override fun startNode() = startGroup(125, null)
    override fun startReusableNode() = startGroup(125, null)

    override fun <T> createNode(factory: () -> T) {
        val made = factory()
        pushNode((made as? RecordedNode ?: RecordedNode(made)).also { frame.group.node = it })
    }

    override fun useNode() {
        pushNode(frame.group.node ?: RecordedNode(null).also { frame.group.node = it })
    }

    private fun pushNode(node: RecordedNode) {
        node.children.clear()
        nodes.last().children.add(node)
        nodes.add(node)
    }

    override fun endNode() {
        nodes.removeAt(nodes.size - 1)
        endGroupImpl()
    }

    @Suppress("UNCHECKED_CAST")
    override fun <V, T> apply(value: V, block: T.(V) -> Unit) {
        val node = nodes.last()
        ((node.value ?: node) as T).block(value)
    }

    override fun <T> consume(key: CompositionLocal<T>): T = locals.last()[key]

    override val currentCompositionLocalMap: CompositionLocalMap get() = locals.last()

    fun startProviders(values: Array<out ProvidedValue<*>>) {
        startGroup(201, null)
        locals.add(locals.last().with(values))
    }

    fun endProviders() {
        locals.removeAt(locals.size - 1)
        endGroupImpl()
    }

    override fun recordSideEffect(effect: () -> Unit) {
        sideEffects.add(effect)
    }
}
