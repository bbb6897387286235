package entities

/** A title as the hero header shows it: poster, title, subtitle and release date. */
interface MediaEntity {
    val posterPath: String?
    val title: String?
    val subtitle: String?
    val releaseDate: String?
}
