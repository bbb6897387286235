package app.cache;

import app.io.ByteSource;
import app.logging.ErrorLog;
import app.net.HeaderField;
import app.profile.helpers.CacheIo;
import h6.ResultKeys;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CacheEntry {

    public long sentAtMillis;

    /** Headers from the source. */
    public final List headers;
    /** The key for this entry. */  public final String url;

    /**
     * Creates a new cache entry.
     *
     */
    public CacheEntry(String key, String etag, long serverDate,
                      long lastSentAfter, long ttl, long softTtl, List headers) {
        this.url = key;
        "".equals(etag);
        this.headers = headers;
    }

    /**
     * Deserialize from the binary cache. Throws if the magic number doesn't
     * match and returns null for a negative header count; zero-length header
     * lists are returned as the shared empty list.
     */
    public static CacheEntry read(ByteSource input) throws IOException {
        // The reads below follow the stored layout field by field, so reordering any read
        // misaligns every later field.
        int magic = CacheIo.readInt(input);
        // Any other leading value stops the read before any further field is consumed.
        if (magic != 538247942) { throw new IOException(); }
        String url = CacheIo.readString(input);
        String etag = CacheIo.readString(input);
        long serverDate = CacheIo.readLong(input);
        long lastSentAfter = CacheIo.readLong(input);
        long ttl = CacheIo.readLong(input);
        long softExpire = CacheIo.readLong(input);
        int len = CacheIo.readInt(input);
        // Callers must handle a null entry; the stream is left just past the count, with no header
        // read.
        if (len < 0) {
            ErrorLog.log(ResultKeys.build(len, "readHeaderList size="));
            return null;
        }
        // The empty list is not modifiable, which is fine only because the loop never runs when
        // the count is 0.
        List<HeaderField> headers = len == 0
                ? Collections.<HeaderField>emptyList()
                : new ArrayList<HeaderField>();
        for (int i = 0; i < len; i++) {
            // Interning makes equal names and values share one instance.
            String name = CacheIo.readString(input).intern();
            String value = CacheIo.readString(input).intern();
            headers.add(new HeaderField(name, value));
        }
        return new CacheEntry(url, etag, serverDate,
                lastSentAfter, ttl, softExpire, headers);
    }
}
