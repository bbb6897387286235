/*
 * Extends b6.i_2 by overriding three hooks, a, c and d, each of which first lets super fill
 * arrayList and then changes it. a logs decoder availability once and appends an
 * FfmpegAudioRenderer when the ffmpeg flag is on. c sets f0 on every p6.e_2 in the list. d appends
 * a z5.b_2 when the gav1 flag is on.
 */
package app.playback;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.decoder.ffmpeg.FfmpegAudioRenderer;
import androidx.media3.decoder.ffmpeg.FfmpegLibrary;

import java.util.ArrayList;
import java.util.Iterator;

import app.net.AppLogger;
import app.util2.LayoutUtils;

public final class PlayerRenderersFactory extends b6.i_2 {
    /**
     * Static and volatile, so all instances in the process share it. It is set before probing, so
     * a probe that throws still counts as done.
     */
    public static volatile boolean decodersProbed;

    public PlayerRenderersFactory(Context context) {
        super(context);
    }

    @Override
    public final void a(Context context, d6.x_2 audioSink, Handler handler, b6.d0_2 listener, ArrayList arrayList) {
        super.a(context, audioSink, handler, listener, arrayList);
        // Log the availability of the native decoders once per process
        if (!decodersProbed) {
            decodersProbed = true;
            boolean ffmpegAvailable = false;
            // Any Throwable from either probe leaves its flag false instead of propagating.
            try {
                ffmpegAvailable = FfmpegLibrary.a.a();
            } catch (Throwable unused) {
            }
            boolean gav1Available = false;
            try {
                gav1Available = z5.a_2.a.a();
            } catch (Throwable unused2) {
            }
            AppLogger.log("D", "CinemaHQ-Player", "Software decoders ffmpeg=" + ffmpegAvailable + " gav1=" + gav1Available);
        }
        if (ColorUtils.isEnabled("ffmpeg")) {
            try {
                d6.m0_2 audioSinkBuilder = new d6.m0_2();
                audioSinkBuilder.c = new ae.k_2(new r5.l_2[0]);
                // Added after the superclass's renderers, so it sits later in arrayList. If
                // building it fails, the message is logged and the list keeps only what super
                // added.
                arrayList.add(new FfmpegAudioRenderer(null, null, audioSinkBuilder.a()));
            } catch (Throwable th) {
                LayoutUtils.logWithPrefix("FFmpeg audio renderer skipped: ", th.getMessage(), "D", "CinemaHQ-Player");
            }
        }
    }

    @Override
    public final void c(Context context, b6.d0_2 listener, Looper looper, ArrayList arrayList) {
        super.c(context, listener, looper, arrayList);
        // Matching renderers are copied into a separate list and then flagged; renderers of any
        // other type are left untouched.
        ArrayList matching = new ArrayList();
        for (Object obj : arrayList) {
            if (obj instanceof p6.e_2) {
                matching.add(obj);
            }
        }
        Iterator iterator = matching.iterator();
        while (iterator.hasNext()) {
            ((p6.e_2) iterator.next()).f0 = true;
        }
    }

    @Override
    public final void d(Context context, Handler handler, b6.d0_2 listener, ArrayList arrayList) {
        super.d(context, handler, listener, arrayList);
        if (!ColorUtils.isEnabled("gav1")) {
            return;
        }
        try {
            arrayList.add(new z5.b_2());
        } catch (Throwable th) {
            LayoutUtils.logWithPrefix("gav1 video renderer skipped: ", th.getMessage(), "D", "CinemaHQ-Player");
        }
    }
}
