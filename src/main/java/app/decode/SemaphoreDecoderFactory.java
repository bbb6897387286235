/*
 * Builds a NavConfig decoder for every fetch result, so it never returns null. Each decoder gets
 * the same semaphore and CombineTransform, and unlike PlatformDecoderFactory it checks no bitmap
 * config.
 */
package app.decode;

import app.config2.ImageSource2;
import app.fetch.SourceFetchResult;

import kotlinx.coroutines.sync.Semaphore;

public final class SemaphoreDecoderFactory implements DecoderFactory {

    public final Semaphore semaphore;
    public final CombineTransform decoder;

    public SemaphoreDecoderFactory(Semaphore semaphore, CombineTransform decoder) {
        this.semaphore = semaphore;
        this.decoder = decoder;
    }

    @Override
    public final Decoder create(SourceFetchResult fetchResult, ImageSource2 image) {
        return new NavConfig(fetchResult.source, image, this.semaphore, this.decoder);
    }
}
