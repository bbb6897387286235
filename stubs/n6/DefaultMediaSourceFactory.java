// Stand-in for media3's DefaultMediaSourceFactory, the player's own source factory (ExoPlayerImpl's r):
// a(item) gives a progressive source read through a default data source over OkHttp.
package n6;

import android.content.Context;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import okhttp3.OkHttpClient;

public final class DefaultMediaSourceFactory {
    private final ProgressiveMediaSource.Factory factory;

    public DefaultMediaSourceFactory(Context context) {
        this.factory = new ProgressiveMediaSource.Factory(
                new DefaultDataSource.Factory(context, new OkHttpDataSource.Factory(new OkHttpClient())));
    }

    public MediaSource a(MediaItem mediaItem) {
        return factory.createMediaSource(mediaItem);
    }
}
