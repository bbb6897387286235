/*
 * Closing releases one snapshot hold on an Entry, the hold that Entry.snapshot took by
 * incrementing snapshotCount.
 */
package disk.cache;

import kotlin.Unit;

public final class Editor implements AutoCloseable {
    public final DiskLruCache cache;
    public final Entry entry;
    public boolean closed;

    public Editor(DiskLruCache diskLruCache, Entry entry) {
        this.cache = diskLruCache;
        this.entry = entry;
    }

    @Override
    public final void close() {
        // The closed flag makes repeat closes do nothing, so each Editor decrements the count at
        // most once.
        if (!this.closed) {
            this.closed = true;
            DiskLruCache diskLruCache = this.cache;
            synchronized (diskLruCache.lock) {
                Entry entry = this.entry;
                int i = entry.snapshotCount - 1;
                entry.snapshotCount = i;
                // Only the last close removes a zombie entry. A count going from 2 to 1 keeps it;
                // a count going from 1 to 0 removes it.
                if (i == 0 && entry.zombie) {
                    diskLruCache.removeEntry(entry);
                }
                Unit unit = Unit.INSTANCE;
            }
        }
    }
}
