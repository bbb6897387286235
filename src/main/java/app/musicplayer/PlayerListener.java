/*
 * Reacts to player callbacks by writing into shared state holders: G mirrors the playing flag, g
 * records a failure, names its error code and logs and reports it, and k stores each reported
 * number and, for two specific values, moves the playback index forward or sets a flag. The
 * holders are passed in by the caller and are read as well as written here, so queue and
 * playbackIndex must already be current when k runs.
 */
package app.musicplayer;

import android.content.Context;

import app.net.AppLogger;

import b1.f1_2;
import b1.m1_2;

import java.util.List;

import kotlin.collections.CollectionsKt;

import q5.i0_2;
import q5.m0_2;

public final class PlayerListener implements m0_2 {
    public final f1_2 isPlaying;
    public final m1_2 index;
    public final f1_2 shuffle;
    public final f1_2 queue;
    public final f1_2 playbackIndex;
    public final m1_2 retryCount;
    public final f1_2 errorState;
    public PlayerListener(f1_2 mutableState, m1_2 counterState, f1_2 mutableState2, f1_2 mutableState3, f1_2 mutableState4, m1_2 counterState2, f1_2 mutableState5) {
        this.isPlaying = mutableState;
        this.index = counterState;
        this.shuffle = mutableState2;
        this.queue = mutableState3;
        this.playbackIndex = mutableState4;
        this.retryCount = counterState2;
        this.errorState = mutableState5;
    }

    @Override
    public final void G(boolean z) {
        this.isPlaying.setValue(z);
    }

    /**
     * Marks errorState true before anything else, so the flag is set before any logging or
     * reporting runs.
     */
    @Override
    public final void g(i0_2 error) {
        error.getClass();
        this.errorState.setValue(true);
        // Maps the numeric code in error.a to its constant name; unlisted codes of 1000000 or more
        // read as custom, and any other unlisted code, such as -1 or 1005, reads as invalid.
        String str = switch (error.a) {
            case -110 -> "ERROR_CODE_CONTENT_ALREADY_PLAYING";
            case -109 -> "ERROR_CODE_END_OF_PLAYLIST";
            case -108 -> "ERROR_CODE_SETUP_REQUIRED";
            case -107 -> "ERROR_CODE_SKIP_LIMIT_REACHED";
            case -106 -> "ERROR_CODE_NOT_AVAILABLE_IN_REGION";
            case -105 -> "ERROR_CODE_PARENTAL_CONTROL_RESTRICTED";
            case -104 -> "ERROR_CODE_CONCURRENT_STREAM_LIMIT";
            case -103 -> "ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED";
            case -102 -> "ERROR_CODE_AUTHENTICATION_EXPIRED";
            case -100 -> "ERROR_CODE_DISCONNECTED";
            case -6 -> "ERROR_CODE_NOT_SUPPORTED";
            case -4 -> "ERROR_CODE_PERMISSION_DENIED";
            case -3 -> "ERROR_CODE_BAD_VALUE";
            case -2 -> "ERROR_CODE_INVALID_STATE";
            case 1000 -> "ERROR_CODE_UNSPECIFIED";
            case 1001 -> "ERROR_CODE_REMOTE_ERROR";
            case 1002 -> "ERROR_CODE_BEHIND_LIVE_WINDOW";
            case 1003 -> "ERROR_CODE_TIMEOUT";
            case 1004 -> "ERROR_CODE_FAILED_RUNTIME_CHECK";
            case 2000 -> "ERROR_CODE_IO_UNSPECIFIED";
            case 2001 -> "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED";
            case 2002 -> "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT";
            case 2003 -> "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE";
            case 2004 -> "ERROR_CODE_IO_BAD_HTTP_STATUS";
            case 2005 -> "ERROR_CODE_IO_FILE_NOT_FOUND";
            case 2006 -> "ERROR_CODE_IO_NO_PERMISSION";
            case 2007 -> "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED";
            case 2008 -> "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE";
            case 3001 -> "ERROR_CODE_PARSING_CONTAINER_MALFORMED";
            case 3002 -> "ERROR_CODE_PARSING_MANIFEST_MALFORMED";
            case 3003 -> "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED";
            case 3004 -> "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED";
            case 4001 -> "ERROR_CODE_DECODER_INIT_FAILED";
            case 4002 -> "ERROR_CODE_DECODER_QUERY_FAILED";
            case 4003 -> "ERROR_CODE_DECODING_FAILED";
            case 4004 -> "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES";
            case 4005 -> "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED";
            case 4006 -> "ERROR_CODE_DECODING_RESOURCES_RECLAIMED";
            case 5001 -> "ERROR_CODE_AUDIO_TRACK_INIT_FAILED";
            case 5002 -> "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED";
            case 5003 -> "ERROR_CODE_AUDIO_TRACK_OFFLOAD_WRITE_FAILED";
            case 5004 -> "ERROR_CODE_AUDIO_TRACK_OFFLOAD_INIT_FAILED";
            case 6000 -> "ERROR_CODE_DRM_UNSPECIFIED";
            case 6001 -> "ERROR_CODE_DRM_SCHEME_UNSUPPORTED";
            case 6002 -> "ERROR_CODE_DRM_PROVISIONING_FAILED";
            case 6003 -> "ERROR_CODE_DRM_CONTENT_ERROR";
            case 6004 -> "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED";
            case 6005 -> "ERROR_CODE_DRM_DISALLOWED_OPERATION";
            case 6006 -> "ERROR_CODE_DRM_SYSTEM_ERROR";
            case 6007 -> "ERROR_CODE_DRM_DEVICE_REVOKED";
            case 6008 -> "ERROR_CODE_DRM_LICENSE_EXPIRED";
            case 7000 -> "ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED";
            case 7001 -> "ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED";
            default -> {
                int errorCode = error.a;
                if (errorCode >= 1000000) {
                    yield "custom error code";
                } else {
                    yield "invalid error code";
                }
            }
        };
        AppLogger.log("W", "MusicPlayer", "playback failed: ".concat(str));
        // Exceptions thrown while obtaining or calling the crash reporter stop here and do not
        // propagate out of g.
        try {
            Context context = AppLogger.context;
            AppLogger.crashReporter().a(error);
        } catch (Exception ignored) {
            // reporting the failure is best-effort
        }
    }

    @Override
    public final void k(int i) {
        // Every value is stored in index first, including values that lead to no other action.
        this.index.h(i);
        f1_2 mutableState = this.shuffle;
        // 3 clears the flag through ApiService.setFlag, 4 either advances or sets it, and every
        // other value returns with only index updated.
        if (i != 3) {
            if (i == 4) {
                // getLastIndex is size minus one, so a five-item queue gives 4 and an empty one
                // gives -1.
                int i2 = CollectionsKt.getLastIndex((List)this.queue.getValue());
                int i3 = ((Number)this.playbackIndex.getValue()).intValue();
                // Advances only while the current position is before the last item: with last
                // index 4, position 2 writes 3 into retryCount, while position 4, a negative
                // position or an empty queue falls through and sets the flag to true.
                if (i3 >= 0 && i3 < i2) {
                    int i4 = ((Number)this.playbackIndex.getValue()).intValue() + 1;
                    this.retryCount.h(i4);
                    return;
                }
                ApiService.setFlag(mutableState, true);
                return;
            }
            return;
        }
        ApiService.setFlag(mutableState, false);
    }
}
