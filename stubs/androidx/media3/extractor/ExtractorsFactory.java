// Stand-in for androidx.media3.extractor.ExtractorsFactory: the container readers a progressive
// source would use; nothing is demuxed here.
package androidx.media3.extractor;

public interface ExtractorsFactory {
}
