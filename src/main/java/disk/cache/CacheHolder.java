/*
 * Owns a DiskLruCache built from the given size, path, file system and context, and can empty it.
 */
package disk.cache;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import zh.i0_2;
import zh.t_2;

public final class CacheHolder {
    public final t_2 fileSystem;
    public final DiskLruCache cache;

    public CacheHolder(long j, i0_2 path, t_2 fileSystem, EmptyCoroutineContext emptyCoroutineContext) {
        this.fileSystem = fileSystem;
        this.cache = new DiskLruCache(fileSystem, path, emptyCoroutineContext, j);
    }

    public final void clearAll() {
        DiskLruCache diskLruCache = this.cache;
        // Under the lock, initialize runs first. The entries are then copied to an array so
        // removeEntry can change the map without disturbing the loop. evictionFailed is reset
        // last.
        synchronized (diskLruCache.lock) {
            diskLruCache.initialize();
            for (Entry entry : (Entry[]) diskLruCache.entries.values().toArray(new Entry[0])) {
                diskLruCache.removeEntry(entry);
            }
            diskLruCache.evictionFailed = false;
            Unit unit = Unit.INSTANCE;
        }
    }
}
