// Stand-in for Compose's composition locals (androidx.compose.runtime): values handed down the
// composition, read with `current` (Composer.consume), given with CompositionLocalProvider.
package androidx.compose.runtime

@Stable
abstract class CompositionLocal<T> internal constructor(internal val defaultFactory: () -> T) {
    val current: T
        @Composable get() = currentComposer.consume(this)
}

abstract class ProvidableCompositionLocal<T> internal constructor(defaultFactory: () -> T) :
    CompositionLocal<T>(defaultFactory) {
    @Suppress("UNCHECKED_CAST")
    infix fun provides(value: T): ProvidedValue<T> = b1.a2_2(this, value) as ProvidedValue<T>
}

open class DynamicProvidableCompositionLocal<T>(defaultFactory: () -> T) : ProvidableCompositionLocal<T>(defaultFactory)

open class StaticProvidableCompositionLocal<T>(defaultFactory: () -> T) : ProvidableCompositionLocal<T>(defaultFactory)

/** One local given a value, as CompositionLocalProvider takes it. */
open class ProvidedValue<T>(val compositionLocal: CompositionLocal<T>, val value: T)

/** The locals in force at a point of the composition. */
interface CompositionLocalMap {
    operator fun <T> get(key: CompositionLocal<T>): T
}

@Suppress("UNCHECKED_CAST")
internal class LocalsMap(val values: Map<CompositionLocal<*>, Any?>) : lambdas.LocalsMap, lambda.CompositionContext, locals.CompositionContext {
    override fun <T> get(key: CompositionLocal<T>): T =
        if (values.containsKey(key)) values[key] as T else key.defaultFactory()

    fun with(provided: Array<out ProvidedValue<*>>): LocalsMap =
        LocalsMap(values + provided.map { it.compositionLocal to it.value })
}

fun <T> compositionLocalOf(
    policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy(),
    defaultFactory: () -> T,
): ProvidableCompositionLocal<T> = DynamicProvidableCompositionLocal(defaultFactory)

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    StaticProvidableCompositionLocal(defaultFactory)

@Composable
fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: @Composable () -> Unit) {
    provideLocals(values, currentComposer) { content() }
}

/** Runs the content with the values in force, in a group of its own. */
internal inline fun provideLocals(values: Array<out ProvidedValue<*>>, composer: Composer, content: () -> Unit) {
    val impl = composer as runtime.ComposerImpl
    impl.startProviders(values)
    content()
    impl.endProviders()
}
