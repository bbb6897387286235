// Stand-in: Compose UI's ImageVector.Builder in its compiled shape under the invented name
// vector.ImageVectorBuilder: the icon is named after [name] and keeps its paths; nothing is drawn.
package vector

open class ImageVectorBuilder(
    val name: String, val defaultWidth: Float, val defaultHeight: Float, val viewportWidth: Float,
    val viewportHeight: Float, val tintColor: Long, val tintBlendMode: Int, val autoMirror: Boolean,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
) {
    val paths = ArrayList<List<*>>()

    fun build(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.ui.graphics.vector.ImageVector(name)

    companion object {
        /** addPath(pathData, fillType, name, fill, …) with only the data and fill given. */
        @JvmStatic fun addPath(builder: ImageVectorBuilder, pathData: List<*>, fillType: Int, fill: graphics.SolidBrush) {
            builder.paths.add(pathData)
        }
    }
}
