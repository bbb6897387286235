/*
 * Turns in-memory data into a fetch result, choosing the branch by kind. Byte arrays and
 * ByteBuffers become readable sources, and Drawables become renderable images. Vector drawables
 * are first rasterized to a bitmap sized by the request options. Every branch tags its result as
 * coming from memory.
 */
package app.fetch;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import app.config2.CacheDefaults;
import app.config2.ImageRequestDefaults;
import app.config2.ImageSource2;
import app.decode.ByteBufferSource;
import app.decode.DragResult;
import app.decode.StreamSourceHandle;
import app.graphics.AppIcons;
import app.io.Buffer;
import app.io.BufferingSource;
import app.jobs.StateLookup;
import app.lifecycle2.DefaultOptions;
import app.ixrivo.flow.NavConfig;
import app.sizing.ActionHandler;
import app.sizing.AllDebridState;

import java.nio.ByteBuffer;

public final class ResultDecoder implements Fetcher {
    // Selects the kind of data handled: 0 byte array, 1 ByteBuffer, otherwise Drawable.
    public final int kind;
    public final Object data;
    public final ImageSource2 options;

    public ResultDecoder(Object data, ImageSource2 options, int kind) {
        this.kind = kind;
        this.data = data;
        this.options = options;
    }

    @Override // app.fetch.Fetcher
    public final Object fetch(NavConfig navConfig) {
        int i = this.kind;
        Object value = this.data;
        ImageSource2 options = this.options;
        switch (i) {
            case 0:
                byte[] bytes = (byte[]) value;
                // The array's bytes are copied into a fresh Buffer that serves as the stream.
                // Unlike the ByteBuffer branch, null is passed as the handle's third argument.
                Buffer buffer = new Buffer();
                buffer.writeBytes(bytes);
                return new SourceFetchResult(new StreamSourceHandle(buffer, options.style, null), null, DragResult.MEMORY);
            case 1:
                ByteBuffer byteBuffer = (ByteBuffer) value;
                // The ByteBuffer is read through BufferSource, whose slice leaves the original
                // position alone. It is also handed whole to ByteBufferSource as the third
                // argument.
                return new SourceFetchResult(new StreamSourceHandle(new BufferingSource(new BufferSource(byteBuffer)), options.style, new ByteBufferSource(byteBuffer)), null, DragResult.MEMORY);
            default:
                Drawable drawable = (Drawable) value;
                Bitmap.Config[] configs = DefaultOptions.bitmapConfigs;
                boolean isVector = drawable instanceof VectorDrawable;
                if (isVector) {
                    // The vector is drawn into a bitmap using the options' config, width and
                    // height, a cache state resolved from the options, and a flag that is true
                    // when precision is INEXACT.
                    Bitmap rasterize = AppIcons.rasterize(drawable, ImageRequestDefaults.getBitmapConfig(options), options.width, options.height, (ActionHandler) StateLookup.resolve(options, CacheDefaults.cacheState), options.precision == AllDebridState.INEXACT);
                    Resources resources = options.context.getResources();
                    drawable = new BitmapDrawable(resources, rasterize);
                }
                // isVector lets callers tell a rasterized vector from a drawable passed through
                // unchanged.
                return new ImageFetchResult(StateLookup.toRenderable(drawable), isVector, DragResult.MEMORY);
        }
    }
}
