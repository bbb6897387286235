// Stand-in for a Compose value sink that receives each collected state.
package app.platform

fun interface StateSink {
    fun accept(value: Any?)
}
