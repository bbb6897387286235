// Stand-in for Compose UI's ImageVector.Builder under its obfuscated name (c2.e_2): b() build,
// a(builder, pathData, fillType, fill) addPath with only the data and fill given; nothing is drawn.
package c2

class e_2(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
) : vector.ImageVectorBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, defaults) {
    fun b(): f_2 = f_2(name)

    companion object {
        @JvmStatic fun a(builder: e_2, pathData: List<*>, fillType: Int, fill: w1.t0_2) {
            builder.paths.add(pathData)
        }
    }
}
