/*
 * Builds a Decoder for a fetched source and an image request; PlatformDecoderFactory may return
 * null.
 */
package app.decode;

import app.config2.ImageSource2;
import app.fetch.SourceFetchResult;

public interface DecoderFactory {

    Decoder create(SourceFetchResult fetchResult, ImageSource2 image);
}
