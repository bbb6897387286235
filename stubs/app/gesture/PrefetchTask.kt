// Stand-in for the prefetch block PlayerTaskLambda kind 2 runs before a load (invented name
// app.gesture.PrefetchTask: its target, a continuation and a kind). No caller in the build runs it,
// and the pool does not show what it does, so it does nothing.
package app.gesture

class PrefetchTask(@JvmField val target: Any?, @JvmField val completion: Any?, @JvmField val kind: Int) {
    suspend fun invoke(scope: Any?) {}
}
