// Stand-in: an R8-outlined StringBuilder chain under the invented name util.ResultKeys
// (UpdateBannerContent's version text: joinParts("v", 9, 5, ".") is "v9.5").
package util

object ResultKeys {
    @JvmStatic fun joinParts(prefix: String, first: Int, second: Int, separator: String): String = "$prefix$first$separator$second"
}
