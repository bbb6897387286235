// Stand-in for the R8-merged string template helper ItemKeyLambda calls (app.util.KeyStrings):
// "tv_", 42, 3, "_" give "tv_42_3".
package app.util

object KeyStrings {
    @JvmStatic
    fun join(prefix: String, id: Int, index: Int, separator: String): String = prefix + id + separator + index
}
