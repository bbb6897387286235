package imageurls

import app.remote.MetadataMapper

/** The TMDB image URL of [path] at the [size] the screen's view model asks for ("w500"); empty without a path. */
fun imageUrl(size: String, path: String?): String = MetadataMapper.imageUrl(path, size).orEmpty()
