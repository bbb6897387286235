// Stand-in: Compose's State under the invented name runtime.ValueHolder.
package runtime

interface ValueHolder<T> : State<T>
