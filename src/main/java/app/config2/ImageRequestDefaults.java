/*
 * Defines static holders with default values, and a getter that resolves the bitmap config for an
 * ImageSource2 through StateLookup.
 */
package app.config2;

import android.graphics.Bitmap;
import app.jobs.Holder;
import app.jobs.StateLookup;
import app.lifecycle2.DefaultOptions;
import decode.DefaultDecoders;

public abstract class ImageRequestDefaults {

    public static final Holder defaultDecoder = new Holder(DefaultDecoders.decoder);

    public static final Holder defaultBitmapConfig = new Holder(DefaultOptions.bitmapConfig);

    public static final Holder nullTransform = new Holder(null);

    public static final Holder enabledDefault = new Holder(Boolean.TRUE);

    public static final Holder nullPlaceholder = new Holder(null);

    public static final Holder enabledByDefault = new Holder(Boolean.TRUE);

    public static final Holder disabledDefault = new Holder(Boolean.FALSE);

    /** Reads the value stored under {@link #defaultBitmapConfig}. */
    public static final Bitmap.Config getBitmapConfig(ImageSource2 context) {
        // The holder itself is passed to StateLookup.get. The result is cast to Bitmap.Config, so
        // the cast fails if the lookup returns another type.
        return (Bitmap.Config) StateLookup.get(context, defaultBitmapConfig);
    }
}
