// Stand-in for three Room-generated DAOs under invented names (app.config3.Saved{Entry,Item,Record}Dao)
// whose insert bodies ActionDispatcher holds: the tree names no table or column for them, so their
// insert adapters bind nothing.
package app.config3

import app.db.DbConnection

class SavedEntry
class SavedItem
class SavedRecord

class SavedInsertAdapter {
    fun insert(connection: DbConnection, entity: Any) {}
}

class SavedEntryDao { val insertAdapter = SavedInsertAdapter() }
class SavedItemDao { val insertAdapter = SavedInsertAdapter() }
class SavedRecordDao { val insertAdapter = SavedInsertAdapter() }
