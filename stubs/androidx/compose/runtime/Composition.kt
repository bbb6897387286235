// Stand-in for Compose's composition and recomposer (androidx.compose.runtime): composes content
// into a recorded node tree, composes it again from the root after a state write, and runs the
// effects that each pass starts or ends. Layout and drawing are left out.
package androidx.compose.runtime

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

interface Composition {
    fun setContent(content: @Composable () -> Unit)
    fun dispose()
}

/** A node that a composable emitted: what it shows, and the handlers a run can call. */
open class RecordedNode(val value: Any?) {
    var kind: String = value?.javaClass?.simpleName ?: "Node"
    var text: String? = null
    var description: String? = null
    var onClick: (() -> Unit)? = null
    var onLongClick: (() -> Unit)? = null
    var onValueChange: ((Any?) -> Unit)? = null
    /** A tap at a fraction of the node's width, where it takes pointer input. */
    var onTap: ((Float) -> Unit)? = null
    /** The modifier it took, whose key handlers and focus a key event reaches (ui/input/key/Keys.kt). */
    var modifier: Any? = null
    val children = ArrayList<RecordedNode>()

    /** A click, as a TV user gives it: on the focused node, so the node keeps the focus. */
    fun click() = (onClick ?: error("$kind has no click handler")).also { focused = this }()

    fun longClick() = (onLongClick ?: error("$kind has no long-click handler"))()

    fun input(value: Any?) = (onValueChange ?: error("$kind takes no input"))(value)

    /** The first node at or under this one whose text or description is [label]. */
    fun find(label: String): RecordedNode? =
        if (text == label || description == label) this else children.firstNotNullOfOrNull { it.find(label) }

    /**
     * The node that a user reaches through [label]: the first node whose text or description is
     * [label], or else its nearest ancestor that [takes] (a button's click, a text field's input);
     * a later match that takes wins over an earlier one that does not (a heading above its field).
     */
    fun target(label: String, takes: (RecordedNode) -> Boolean): RecordedNode? {
        if (text == label || description == label) return this
        var first: RecordedNode? = null
        for (child in children) {
            val hit = child.target(label, takes) ?: continue
            val found = if (!takes(hit) && takes(this)) this else hit
            if (takes(found)) return found
            if (first == null) first = found
        }
        return first
    }

    fun print(): String = StringBuilder().also { print(it, "") }.toString()

    companion object {
        /** The node that has the focus, if any (ui/focus/Focus.kt, ui/input/key/Keys.kt). */
        @JvmStatic var focused: RecordedNode? = null
    }

    private fun print(out: StringBuilder, indent: String) {
        out.append(indent).append(kind)
        text?.let { out.append(" \"").append(it).append('"') }
        description?.let { out.append(" desc=\"").append(it).append('"') }
        if (onClick != null) out.append(" [click]")
        if (onLongClick != null) out.append(" [long click]")
        if (onValueChange != null) out.append(" [input]")
        if (onTap != null) out.append(" [tap]")
        out.append('\n')
        for (child in children) child.print(out, "$indent  ")
    }
}

/** The composition of one host: its groups, its node tree and its effects' coroutine context. */
class CompositionHost(private val rootLocals: Array<out ProvidedValue<*>> = emptyArray()) : Composition {
    private val rootGroup = runtime.Group(0, null)
    val root = RecordedNode(null).apply { kind = "Root" }
    private val context = Dispatchers.Main + SupervisorJob()
    private val handler = Handler(Looper.getMainLooper())
    private var content: (@Composable () -> Unit)? = null
    private var scheduled = false
    private var disposed = false
    private val onWrite: () -> Unit = { schedule() }

    override fun setContent(content: @Composable () -> Unit) {
        if (this.content == null) StateWrites.listen(onWrite)
        this.content = content
        recompose()
    }

    private fun schedule() {
        synchronized(this) {
            if (scheduled || disposed) return
            scheduled = true
        }
        handler.post {
            synchronized(this) { scheduled = false }
            if (!disposed) recompose()
        }
    }

    /** One pass from the root, then the apply step: forget, remember, side effects. */
    fun recompose() {
        val body = content ?: return
        val composer = runtime.ComposerImpl(rootGroup, root, LocalsMap(emptyMap()).with(rootLocals), context)
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 1)
        composer.finish()
        composer.forgotten.forEach { it.onForgotten() }
        composer.remembered.forEach { it.onRemembered() }
        composer.sideEffects.forEach { it() }
    }

    override fun dispose() {
        if (disposed) return
        disposed = true
        StateWrites.stopListening(onWrite)
        val observers = ArrayList<RememberObserver>()
        rootGroup.observers(observers)
        observers.forEach { it.onForgotten() }
        rootGroup.children.clear()
        rootGroup.slots.clear()
        root.children.clear()
        context.cancel()
    }
}

/** Emits a node: made by [factory] on the first pass, kept after, and brought up to date by [update]. */
@Composable
inline fun <T : Any> ComposeNode(noinline factory: () -> T, update: @DisallowComposableCalls Updater<T>.() -> Unit) {
    currentComposer.startNode()
    if (currentComposer.inserting) currentComposer.createNode(factory) else currentComposer.useNode()
    Updater<T>(currentComposer).update()
    currentComposer.endNode()
}

@Composable
inline fun <T : Any> ComposeNode(
    noinline factory: () -> T,
    update: @DisallowComposableCalls Updater<T>.() -> Unit,
    content: @Composable () -> Unit,
) {
    currentComposer.startNode()
    if (currentComposer.inserting) currentComposer.createNode(factory) else currentComposer.useNode()
    Updater<T>(currentComposer).update()
    content()
    currentComposer.endNode()
}

class Updater<T>(val composer: Composer) {
    fun <V> set(value: V, block: T.(V) -> Unit) = composer.apply(value, block)
}
