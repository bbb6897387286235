// Stand-in for the Compose runtime's composable lambdas (androidx.compose.runtime.internal): the
// objects that the Compose compiler plugin wraps each composable lambda in, with their factories.
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer

/** A composable lambda: calls its block with the arguments and the composer it is given. */
interface ComposableLambda :
    Function2<Composer, Int, Any?>,
    Function3<Any?, Composer, Int, Any?>,
    Function4<Any?, Any?, Composer, Int, Any?>,
    Function5<Any?, Any?, Any?, Composer, Int, Any?>,
    Function6<Any?, Any?, Any?, Any?, Composer, Int, Any?>,
    Function7<Any?, Any?, Any?, Any?, Any?, Composer, Int, Any?>,
    Function8<Any?, Any?, Any?, Any?, Any?, Any?, Composer, Int, Any?>

@Suppress("UNCHECKED_CAST")
open class ComposableLambdaImpl(val key: Int, val tracked: Boolean, block: Any?) : ComposableLambda {
    // A composable lambda made over another one runs that one's block: a cast of the outer one to
    // a function type would check only the first arity it implements.
    var block: Any? = unwrap(block)

    fun update(block: Any?) {
        this.block = unwrap(block)
    }

    private fun unwrap(block: Any?) = if (block is ComposableLambdaImpl) block.block else block

    override fun invoke(c: Composer, changed: Int): Any? =
        (block as (Composer, Int) -> Any?)(c, changed)

    // A plain JVM cast (runtime.Slots): a pool class that is a click (Function0) as well as item
    // content (ClickAction) fails Kotlin's cast, which checks the first arity it implements.
    override fun invoke(p1: Any?, c: Composer, changed: Int): Any? =
        runtime.Slots.scoped(block, p1, c, changed)

    override fun invoke(p1: Any?, p2: Any?, c: Composer, changed: Int): Any? =
        (block as (Any?, Any?, Composer, Int) -> Any?)(p1, p2, c, changed)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, c: Composer, changed: Int): Any? =
        (block as (Any?, Any?, Any?, Composer, Int) -> Any?)(p1, p2, p3, c, changed)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, c: Composer, changed: Int): Any? =
        (block as (Any?, Any?, Any?, Any?, Composer, Int) -> Any?)(p1, p2, p3, p4, c, changed)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, c: Composer, changed: Int): Any? =
        (block as (Any?, Any?, Any?, Any?, Any?, Composer, Int) -> Any?)(p1, p2, p3, p4, p5, c, changed)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, c: Composer, changed: Int): Any? =
        (block as (Any?, Any?, Any?, Any?, Any?, Any?, Composer, Int) -> Any?)(p1, p2, p3, p4, p5, p6, c, changed)
}

fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): ComposableLambda =
    j1.p_2(tracked, key, block)

/** The lambda is remembered in the composition, and given the newest block on each pass. */
fun composableLambda(composer: Composer, key: Int, tracked: Boolean, block: Any): ComposableLambda {
    val remembered = composer.rememberedValue()
    return if (remembered is ComposableLambdaImpl) {
        remembered.also { it.update(block) }
    } else {
        j1.p_2(tracked, key, block).also { composer.updateRememberedValue(it) }
    }
}

@androidx.compose.runtime.Composable
fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any): ComposableLambda =
    composableLambda(androidx.compose.runtime.currentComposer, key, tracked, block)
