/*
 * An immutable pair of a sample size and a strictness flag for decoding, with a shared default.
 */
package app.decode;

public final class DecodeOptions {

    public static final DecodeOptions DEFAULT;
    public final boolean strict;
    public final int sampleSize;

    static {
        // The default uses sample size 0 and is not strict.
        DEFAULT = new DecodeOptions(0, false);
    }

    public DecodeOptions(int sampleSize, boolean strict) {
        this.strict = strict;
        this.sampleSize = sampleSize;
    }
}
