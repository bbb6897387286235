// Stand-in: the invented name (runtime.DisposableResult) of Compose's DisposableEffectResult.
package runtime

/** What a DisposableEffect gives back: undone by dispose. */
interface DisposableResult : androidx.compose.runtime.DisposableEffectResult
