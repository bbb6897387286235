// Stand-in: the downloadable-font request, under the invented name provider.FontQuery.
package provider

/** Which provider to ask ([authority] in [packageName], signed by one of [certificates]) for the font named by [query]. */
class FontQuery(
    val authority: String,
    val packageName: String,
    val query: String,
    val certificates: List<List<ByteArray>>,
    val certificatesRes: Int?,
    val identifier: String?,
)
