package images

/** A poster address from a base and a TMDB path; a missing path gives no address, a full address is kept. */
object ImageUrls {
    @JvmStatic fun buildUrl(base: String, path: String?): String? =
        if (path.isNullOrEmpty()) null else if (path.startsWith("http")) path else base + path
}
