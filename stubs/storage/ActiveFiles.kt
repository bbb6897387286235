// Stand-in: DataStore's registry of files that an open store writes (so no two stores share one), under the invented name storage.ActiveFiles.
package storage

object ActiveFiles {
    @JvmField val activePaths = LinkedHashSet<String>()
    @JvmField val activePathsLock = Any()
}
