// Stand-in for Compose foundation's merged draw lambdas under the name a Java caller gives them
// (app.data.db.ExpiryFilter; kind 8 draws a text selection handle in a colour). Nothing is drawn.
package app.data.db

class ExpiryFilter(@JvmField val color: Long, @JvmField val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(drawScope: Any?) {}
}
