// Stand-in for DataStore's init-migration scope: updates the data under the store's lock.
package app.store

class MigrationScope(var data: Any?)
