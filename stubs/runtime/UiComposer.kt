// Stand-in: the composer under the invented name runtime.UiComposer (the one composer, runtime.ComposerImpl, is one),
// with the locals map under the name its Java callers read.
package runtime

abstract class UiComposer : b1.Composer() {
    fun getLocalsMap(): lambdas.LocalsMap = currentCompositionLocalMap as lambdas.LocalsMap
}
