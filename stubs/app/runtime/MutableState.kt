// Stand-in: Compose's MutableState under the invented name the decompiled Kotlin files use
// (app.runtime.MutableState); the stand-in's one mutable state object carries it.
package app.runtime

interface MutableState<T> : State<T>, runtime.MutableState<T>
