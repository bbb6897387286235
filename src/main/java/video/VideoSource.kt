package video

/** The sites adult videos come from; an id's prefix names its site. */
enum class VideoSource {
    XVideos,
    Eporner,
    NoodleMag,
}
