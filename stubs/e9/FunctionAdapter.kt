// Stand-in for a Kotlin lambda adapter under its obfuscated name (e9.FunctionAdapter): kind 4
// (app/playback2/ScreenContent's history destination) hands its four arguments to the wrapped
// function unchanged (AppNavigation's episode play handler).
package e9

class FunctionAdapter(private val function: Function4<Any?, Any?, Any?, Any?, Any?>?, private val kind: Int) :
    Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = function!!(p1, p2, p3, p4)
}
