package app.repository

import app.remote.MetadataMapper
import com.app.mlounge.data.remote.api.TmdbApi

/**
 * The name the dependency graph gives the TMDB catalogue: the view models that receive it take it
 * as their [MetadataMapper].
 */
class CatalogRepository(api: TmdbApi) : MetadataMapper(api)
