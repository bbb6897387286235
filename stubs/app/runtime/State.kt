// Stand-in: Compose's State under the invented name the decompiled Kotlin files use (app.runtime.State).
package app.runtime

interface State<T> : runtime.State<T>
