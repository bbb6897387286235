// Stand-in: Compose's MutableState under the invented name runtime.MutableValue; the stand-in's one
// mutable state object carries it.
package runtime

interface MutableValue<T> : ValueHolder<T>, MutableState<T>
