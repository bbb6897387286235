// Stand-in for DataStore's migration run: each migration that asks for it rewrites the data.
package app.store

object DataStoreHelper {
    interface Migration {
        suspend fun shouldMigrate(data: Any?): Boolean
        suspend fun migrate(data: Any?): Any?
    }

    suspend fun apply(migrations: List<*>, scope: MigrationScope) {
        for (migration in migrations) {
            if (migration is Migration && migration.shouldMigrate(scope.data)) {
                scope.data = migration.migrate(scope.data)
            }
        }
    }
}
