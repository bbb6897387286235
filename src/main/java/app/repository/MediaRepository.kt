package app.repository

import app.remote.MetadataMapper
import com.app.mlounge.data.remote.api.TmdbApi

/**
 * The name the dependency graph gives the TMDB media lookups: the view models that receive it
 * (search among them) take it as their [MetadataMapper].
 */
class MediaRepository(api: TmdbApi) : MetadataMapper(api)
