package app.entries

/** A request handed to an entry handler. */
class EntryRequest(val value: Any?)
