/*
 * Chooses the platform ImageDecoder path only for requests whose bitmap config is ARGB_8888 or
 * HARDWARE and whose source ImageDecoderSources can convert. Every decoder it returns shares the
 * factory's semaphore.
 */
package app.decode;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import a3.ImageDecoderSources;

import app.config2.ImageRequestDefaults;
import app.config2.ImageSource2;
import app.fetch.SourceFetchResult;

import kotlinx.coroutines.sync.Semaphore;

public final class PlatformDecoderFactory implements DecoderFactory {

    public final Semaphore semaphore;

    public PlatformDecoderFactory(Semaphore semaphore) {
        this.semaphore = semaphore;
    }

    @Override
    public final Decoder create(SourceFetchResult fetchResult, ImageSource2 image) {
        Bitmap.Config config = ImageRequestDefaults.getBitmapConfig(image);

        if (config == Bitmap.Config.ARGB_8888 || config == Bitmap.Config.HARDWARE) {
            ImageDecoder.Source source = ImageDecoderSources.createSource(fetchResult.source, image);
            if (source != null) {
                return new SemaphoreBitmapDecoder(source, fetchResult.source, image, this.semaphore);
            }
        }
        // Returns null for any other config, such as RGB_565, or when no ImageDecoder.Source could
        // be made.
        return null;
    }
}
