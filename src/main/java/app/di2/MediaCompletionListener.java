/*
 * On the end of media playback, clears the activity's isVideoPlaying state and calls
 * onVideoEnded(), but only while that state still reads true.
 */
package app.di2;

import android.media.MediaPlayer;

import b1.FlowValueHolder;

import com.app.mlounge.MainActivity;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MainActivity activity;

    public MediaCompletionListener(final MainActivity a) {
        this.activity = a;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        boolean launchFlag = MainActivity.firstLaunch;
        MainActivity activity = this.activity;
        FlowValueHolder state = activity.isVideoPlaying;

        // Unboxing requires the state to hold a Boolean; a null value throws NullPointerException
        // here.
        Boolean v = (Boolean) state.getValue();
        if (!v) {
            return;
        }

        // Cleared before onVideoEnded(), so the state already reads false during that call, and
        // any later completion or error event returns early.
        state.setValue(Boolean.FALSE);
        activity.onVideoEnded();
    }
}
