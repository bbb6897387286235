package lists

/** DetailSectionsLambda's list pieces under the names it gives them: an item's key by index (its key function of the item at that index). */
typealias ItemKeyLambda = IndexedKeyLambdas

/** An item's content type by index: ListIndexAction, whose every kind reads the item and gives none. */
typealias ItemTypeLambda = app.download.ui.ListIndexAction

typealias IndexedTypeLambda = app.download.ui.ListIndexAction

/** The anime detail's episode rows (DetailSectionsLambda kind 1): EpisodeListContent, the same seven arguments. */
typealias EpisodeItemContent = app.download.ui.EpisodeListContent
