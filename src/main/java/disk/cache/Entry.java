package disk.cache;

import app.profile.helpers.NullableStringContinuation;

import java.io.IOException;
import java.util.ArrayList;

import zh.i0_2;

/**
 * Bundles and manages data about a single key, including:
 * <ul>
 *     <li>{@link #lengths} of its files.
 *     <li>Clean files that make up a snapshot.
 *     <li>Dirty files that are currently being written.
 *     <li>Editor referred by {@link #currentEditor}.
 * </ul>
 */
public final class Entry {
    public final DiskLruCache cache;

    /**
     * Cache key
     */
    public final String key;

    /**
     * Stores the length of each clean file of a {@link Entry}.
     */
    public final long[] lengths;

    /**
     * Contains a list of clean files that represents a cached entry.
     */
    public final ArrayList cleanFiles;

    /**
     * Contains a list of dirty (".tmp") files that are written to.
     */
    public final ArrayList dirtyFiles;

    /**
     * Denotes whether a given {@link Entry} is readable/snapshot-able.
     */
    public boolean readable;

    /**
     * Tracks the editor that might be performing a write operation for this {@link Entry}.
     */
    public NullableStringContinuation currentEditor;

    /**
     * Keeps track of the number of open handles to snapshots.
     */
    public int snapshotCount;

    /**
     * Denotes whether a {@link Entry} is in a zombie state.
     * A zombie entry is removed once its last open snapshot handle is closed.
     */
    public boolean zombie;

    /**
     * Builds two clean paths and two dirty paths in the cache directory: "key.0" and "key.1", then
     * "key.0.tmp" and "key.1.tmp". The count 2 also sizes lengths and both lists, so they must
     * change together.
     */
    public Entry(DiskLruCache diskLruCache, String str) {
        this.cache = diskLruCache;
        this.key = str;
        this.lengths = new long[2];
        this.cleanFiles = new ArrayList(2);
        this.dirtyFiles = new ArrayList(2);
        StringBuilder sb = new StringBuilder(str);
        sb.append('.');
        int length = sb.length();
        for (int i = 0; i < 2; i++) {
            sb.append(i);
            this.cleanFiles.add(this.cache.directory.e(sb.toString()));
            sb.append(".tmp");
            this.dirtyFiles.add(this.cache.directory.e(sb.toString()));
            // Cuts the builder back to "key." so one builder serves both indices; without it,
            // index 1 would become "key.0.tmp1".
            sb.setLength(length);
        }
    }

    /**
     * Returns a snapshot of this entry if all clean files exist. If a clean file is missing,
     * the entry is removed from the cache and null is returned.
     */
    public final Editor snapshot() {
        // No snapshot is given while the entry is unreadable, being edited, or a zombie.
        if (!this.readable || this.currentEditor != null || this.zombie) {
            return null;
        }
        ArrayList arrayList = this.cleanFiles;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            // If any clean file is missing, the entry is dropped and null is returned. An
            // IOException from removeEntry is swallowed, but any other exception still propagates.
            if (!this.cache.fileSystem.exists((i0_2) arrayList.get(i))) {
                try {
                    this.cache.removeEntry(this);
                } catch (Exception e) {
                    // removeEntry may throw an undeclared IOException; only that one is ignored
                    if (!(e instanceof IOException)) {
                        throw e;
                    }
                }
                return null;
            }
        }
        // Each open snapshot is counted, so removing a zombie waits until its last handle closes.
        this.snapshotCount++;
        return new Editor(this.cache, this);
    }
}
