/*
 * Wraps an already decoded Bitmap as a fetch result, so fetching does no I/O and always reports
 * the image as coming from memory.
 */
package app.fetch;

import android.graphics.Bitmap;

import app.decode.DragResult;
import app.jobs.BitmapImage;
import app.ixrivo.flow.NavConfig;

public final class BitmapFetcher implements Fetcher {
    public final Bitmap bitmap;

    public BitmapFetcher(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public final Object fetch(NavConfig navConfig) {
        return new ImageFetchResult(new BitmapImage(bitmap), false, DragResult.MEMORY);
    }
}
