package app.state

/** A saved (watchlist) title under the name the anime browse screen's favourites list uses. */
typealias FavoriteItem = app.storage.entity.WatchlistItem
