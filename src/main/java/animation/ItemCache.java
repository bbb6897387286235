/*
 * Stores float items by int key, each wrapped with the default animation spec, alongside a maxSize
 * bound that starts at 300. CacheSnapshotter uses this bound as the upper boundary key.
 */
package animation;

public final class ItemCache {
    public final p.IntKeyedMap cache;
    public int maxSize;

    public ItemCache() {
        p.IntKeyedMap emptyMap = p.IntMaps.empty;
        this.cache = new p.IntKeyedMap();
        this.maxSize = 300;
    }

    /**
     * Returns the newly built wrapper so the caller can keep a handle to what was stored under the
     * key.
     */
    public final CacheItem putItem(int i, Float f) {
        CacheItem cacheItem = new CacheItem(f, EasingDefaults.DefaultAnimationSpec);
        this.cache.set(i, cacheItem);
        return cacheItem;
    }
}
