/*
 * Treats a playback error like the end of playback: if isVideoPlaying is still true, it is cleared
 * and onVideoEnded() runs.
 */
package app.di2;

import android.media.MediaPlayer;

import b1.FlowValueHolder;

import com.app.mlounge.MainActivity;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    public final MainActivity activity;

    public MediaErrorListener(final MainActivity a) {
        this.activity = a;
    }

    @Override
    public final boolean onError(MediaPlayer player, int what, int extra) {
        boolean launchFlag = MainActivity.firstLaunch;
        MainActivity activity = this.activity;
        FlowValueHolder state = activity.isVideoPlaying;
        Boolean v = (Boolean) state.getValue();
        if (!v) {
            // Returning true tells MediaPlayer the error was handled, so MediaPlayer does not go
            // on to call the completion listener. This holds whether or not playback was marked as
            // running.
            return true;
        }
        state.setValue(Boolean.FALSE);
        activity.onVideoEnded();
        return true;
    }
}
