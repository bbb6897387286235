// Stand-in for coil's DiskLruCache under the name disk.cache uses: the entries by key in the cache
// directory, with what CacheHolder, Entry and Editor call (the lock, initialize, removeEntry). It
// keeps no journal; files of a removed entry are deleted.
package disk.cache;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.LinkedHashMap;

import kotlin.coroutines.CoroutineContext;

import zh.i0_2;
import zh.t_2;

public final class DiskLruCache {
    public final Object lock = new Object();
    public final t_2 fileSystem;
    public final i0_2 directory;
    public final long maxSize;
    public final LinkedHashMap<String, Entry> entries = new LinkedHashMap<>(0, 0.75f, true);
    public boolean initialized;
    public boolean evictionFailed;

    public DiskLruCache(t_2 fileSystem, i0_2 directory, CoroutineContext context, long maxSize) {
        this.fileSystem = fileSystem;
        this.directory = directory;
        this.maxSize = maxSize;
    }

    public void initialize() {
        if (!initialized) {
            try {
                fileSystem.createDirectories(directory.path);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            initialized = true;
        }
    }

    public boolean removeEntry(Entry entry) {
        for (int i = 0; i < 2; i++) {
            try {
                fileSystem.delete((i0_2) entry.cleanFiles.get(i));
                fileSystem.delete((i0_2) entry.dirtyFiles.get(i));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            entry.lengths[i] = 0;
        }
        entries.remove(entry.key);
        return true;
    }
}
