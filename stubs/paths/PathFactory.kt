// Stand-in: the R8-outlined "new PathBuilder, then moveTo" of material-icons under the invented name paths.PathFactory.
package paths

import vector.PathBuilder

object PathFactory {
    @JvmStatic fun startAt(x: Float, y: Float): PathBuilder = PathBuilder().moveTo(x, y)
}
