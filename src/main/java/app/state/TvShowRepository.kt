package app.state

import app.remote.MetadataMapper
import app.remote.WatchlistRepository

/** A TV show's history writes: the entries go to [watchlistRepository], their images through [metadataMapper]. */
class TvShowRepository(val watchlistRepository: WatchlistRepository, val metadataMapper: MetadataMapper)
