package app.state

/**
 * The continue-watching list's sort order; mergeCatalog picks a comparator by ordinal: newest or
 * oldest added, title A-Z or Z-A, highest or lowest rating, latest or earliest release.
 */
enum class ShareMode {
    ADDED_DESC, ADDED_ASC, TITLE_ASC, TITLE_DESC, RATING_DESC, RATING_ASC, RELEASE_DESC, RELEASE_ASC
}
