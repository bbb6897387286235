// Stand-in for media3's FFmpeg audio renderer: it needs the native FFmpeg library, so building
// one where that library does not load fails, as the real one does.
package androidx.media3.decoder.ffmpeg;

import android.os.Handler;

import d6.x_2;

public final class FfmpegAudioRenderer {
    public final x_2 audioSink;

    public FfmpegAudioRenderer(Handler eventHandler, Object eventListener, x_2 audioSink) {
        if (!FfmpegLibrary.a.a()) {
            throw new IllegalStateException("FFmpeg library not available");
        }
        this.audioSink = audioSink;
    }
}
