/*
 * Returning true makes ImageDecoder keep a partially decoded image instead of failing with the
 * DecodeException.
 */
package app.decode;

import android.graphics.ImageDecoder;

public final class IgnorePartialImageListener implements ImageDecoder.OnPartialImageListener {
    @Override
    public final boolean onPartialImage(ImageDecoder.DecodeException decodeException) {
        return true;
    }
}
