package app.repository

/** A repository whose contents are loaded in one pass. */
interface Repository {
    suspend fun loadAll()

    companion object {
        suspend fun loadAll(repository: Repository) = repository.loadAll()
    }
}
