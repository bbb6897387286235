package cards

/** The person grid's credit cards (DetailSectionsLambda kind 4): SearchResultItem, the same (results, onClick, kind). */
typealias CreditItemContent = app.person.detail.SearchResultItem
