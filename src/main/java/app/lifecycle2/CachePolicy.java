/*
 * Contract for checking cache room and whether a given size may be cached.
 */
package app.lifecycle2;

public interface CachePolicy {
    boolean hasSpace();

    boolean isCacheable(pa.h_2 size);
}
