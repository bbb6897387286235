// Stand-in for Coil's AsyncImagePainter.State.Error under the invented name app.painter.LoadError: the failed request's result.
package app.painter

class LoadError(@JvmField val result: Result) {
    class Result(@JvmField val throwable: Throwable)
}
