package app.items

/** The list state that the collected items of an ItemSource are handed to. */
class ItemListState
