package app.remote

/** The music lookup (app.deezer.DeezerApi) under the name the search's paging gives it. */
typealias ChannelList = app.deezer.DeezerApi
