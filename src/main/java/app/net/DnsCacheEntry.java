/*
 * Holds a list of resolved addresses with the millisecond time they were cached.
 */
package app.net;

public final class DnsCacheEntry {

    public final java.util.List addresses;
    public final long timestamp;

    public DnsCacheEntry(long timestamp, java.util.List addresses) {
        this.addresses = addresses;
        this.timestamp = timestamp;
    }

}
