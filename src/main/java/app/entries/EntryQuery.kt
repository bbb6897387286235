package app.entries

/** A query handed to an entry handler. */
class EntryQuery(val value: Any?)
