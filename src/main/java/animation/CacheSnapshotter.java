/*
 * Turns an ItemCache into a SnapshotMap. It walks every occupied slot of the cache's hash table
 * and records each int key in a list. It also maps each key to a CacheEntry holding the item's
 * value, passed through the property key's converter, together with the item's spec. The key list
 * is then padded so that 0 and the cache's maxSize are always present as boundary keys, even
 * though the map has no entries for them.
 */
package animation;

import kotlin.collections.ArraysKt;

public final class CacheSnapshotter implements ObjectFlowContinuation2 {
    public final ItemCache cache;

    public CacheSnapshotter(ItemCache itemCache) {
        this.cache = itemCache;
    }

    @Override // animation.ObjectFlowContinuation2
    public final SnapshotMap createSnapshot(PropertyKey propertyKey) {
        ItemCache itemCache = this.cache;
        // Two extra slots leave room for the 0 and maxSize boundary keys added below.
        p.IntArrayList intList = new p.IntArrayList(itemCache.cache.size + 2);
        p.IntKeyedMap intObjectMap = new p.IntKeyedMap(itemCache.cache.size);
        int[] iArr = itemCache.cache.keys;
        Object[] objArr = itemCache.cache.values;
        long[] jArr = itemCache.cache.metadata;
        int length = jArr.length - 2;
        // Walks the occupied slots of the open-addressing table, eight control bytes per metadata word.
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = jArr[i];
                // Skips the whole word when none of its eight slots is occupied, avoiding a
                // per-byte scan of empty groups.
                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Gives 8 slots for every word before the last and 7 for the last. For i <
                    // length, ~(i - length) is non-negative and shifts to 0. At i == length it is
                    // ~0 = -1, which shifts to 1.
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        // A control byte below 128, with its high bit clear, marks a full slot;
                        // empty and deleted slots have the high bit set.
                        if ((255 & j) < 128) {
                            // Converts word index and byte position to the slot index shared by
                            // the keys and values arrays, e.g. word 2, byte 5 gives 21.
                            int i4 = (i << 3) + i3;
                            int i5 = iArr[i4];
                            CacheItem cacheItem = (CacheItem) objArr[i4];
                            intList.add(i5);
                            Object invoke = propertyKey.converter.invoke(cacheItem.value);
                            intObjectMap.set(i5, new CacheEntry((WebViewLoadTask) invoke, cacheItem.spec));
                        }
                        j >>= 8;
                    }
                    // A partial final word means the scan has reached the table's end.
                    if (i2 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        ItemCache itemCache2 = this.cache;
        // Key 0 goes at the front, so existing keys are shifted right by one before it is written.
        if (!itemCache2.cache.containsKey(0)) {
            int i6 = intList.size;
            if (i6 < 0) {
                m4.RangeChecks.outOfRange("Index must be between 0 and size");
                return null;
            }
            intList.ensureCapacity(i6 + 1);
            int[] iArr3 = intList.content;
            int i7 = intList.size;
            if (i7 != 0) {
                ArraysKt.copyInto(iArr3, iArr3, 1, 0, i7);
            }
            iArr3[0] = 0;
            intList.size++;
        }
        // maxSize is appended at the end when the cache has no item under it.
        if (!itemCache2.cache.containsKey(itemCache2.maxSize)) {
            intList.add(itemCache2.maxSize);
        }
        int i8 = intList.size;
        if (i8 != 0) {
            ArraysKt.D(i8, intList.content);
        }
        return new SnapshotMap(intList, intObjectMap, itemCache2.maxSize, EasingDefaults.DefaultAnimationSpec);
    }
}
