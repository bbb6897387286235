/*
 * A mutable box for one value, also used as a key in Registry maps. Because equals is not
 * overridden, those maps match keys by Holder identity. Holder(int) stores a fresh Object and, for
 * 4, also creates a main-looper Handler with a MainThreadCallback that is not kept. build always
 * ends by throwing NullPointerException. process returns the shared DefaultExtractors.
 */
package app.jobs;

import android.os.Handler;
import android.os.Looper;

import app.util.AppUtils;

import java.util.HashMap;

public final class Holder
{
    public static Holder instance;

    public Object value;

    public Holder(int value) {
        switch(value) {
            default:
                this.value = new Object();
                break;
            case 4:
                this.value = new Object();
                new Handler(Looper.getMainLooper(), new callback.MainThreadCallback(this, 2));
                break;
        }

    }

    public static extractor.ExtractorSet build(AppUtils appUtils)
    {
        new support.IntOption(4);
        appUtils.getClass();
        new HashMap();
        throw null;
    }

    public extractor.DefaultExtractors process(media.MediaSourceConfig mediaSourceConfig)
    {
        // Throws NullPointerException when the config's source is null.
        mediaSourceConfig.source.getClass();
        mediaSourceConfig.source.getClass();
        return extractor.DefaultExtractors.INSTANCE;
    }

    public Holder(Object value) {
        this.value = value;
    }
}
