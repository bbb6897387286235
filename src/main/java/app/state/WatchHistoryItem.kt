package app.state

/** A watch-history row under the name the anime browse screen's recent list uses. */
typealias WatchHistoryItem = app.storage.entity.HistoryItem
