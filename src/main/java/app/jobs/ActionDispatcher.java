/*
 * Implements several callback roles in one object, selected by an integer code fixed at
 * construction. apply encodes a RequestMessage with MessageEncoder.DEFAULT into UTF-8 bytes.
 * onIterationFinished wraps a FlagSet in PlayerEvents and passes it to a PlayerListener.
 * getHandler returns the shared BaseHandler.EMPTY. invoke branches on code: code 4 reports a
 * PlaybackError built from a release-timeout message, code 6 calls onUpdate, and every other code
 * only casts the argument to MetricsListener and calls getClass on it. cancel does nothing.
 */
package app.jobs;

import app.analytics.CancellableTask;

import codec.CodecRegistry;

import convert.Converter;

import events.IterationFinishedEvent;
import events.ListenerEvent;

import java.nio.charset.Charset;

import json.MessageEncoder;

import media.FlagSet;
import media.PlayerEvents;
import media.PlayerListener;

import metrics.MetricsListener;

import player.ApiResponse;
import player.ExoPlayerHandle;
import player.PlaybackError;

import proto.RequestMessage;

public final class ActionDispatcher implements HandlerSource, Converter, ListenerEvent, IterationFinishedEvent, CancellableTask {

    public final int code;

    /**
     * The ExoPlayerHandle is not stored. The instance always gets code 5, which in invoke only
     * casts and checks a MetricsListener.
     */
    public ActionDispatcher(ExoPlayerHandle exoPlayerHandle) {
        this.code = 5;
    }

    public ActionDispatcher(int code) {
        this.code = code;
    }

    /**
     * Builds the message as s followed by String.valueOf(o), keeps throwable as the cause, and
     * always throws. For example, fail("bad: ", 7, e) throws with the message "bad: 7".
     */
    public static void fail(String s, Object o, Throwable throwable) {
        throw new RuntimeException(new StringBuilder(s).append(o).toString(), throwable);
    }

    @Override
    public Object apply(Object object) {
        // Any argument that is not a RequestMessage throws ClassCastException here.
        RequestMessage request = (RequestMessage) object;
        // Reads CodecRegistry.INSTANCE, which initializes that class before encoding; the result
        // is discarded.
        CodecRegistry.INSTANCE.getClass();
        // Uses the UTF-8 charset, so a non-ASCII character becomes more than one byte in the
        // result.
        return MessageEncoder.DEFAULT.encode(request).getBytes(Charset.forName("UTF-8"));
    }

    @Override
    public BaseHandler getHandler() {
        return BaseHandler.EMPTY;
    }

    @Override
    public void onIterationFinished(Object o, FlagSet flags) {
        // Each finished iteration gives one listener a fresh PlayerEvents built from the flags.
        PlayerListener listener = (PlayerListener) o;
        listener.onEvents(new PlayerEvents(flags));
    }

    @Override
    public void cancel() {
    }

    @Override
    public void invoke(Object object) {
        // Each branch casts the argument to a different type, so a listener of the wrong type
        // throws ClassCastException.
        switch (code) {
            case 0:
                ((MetricsListener) object).getClass();
                return;
            case 1:
                ((MetricsListener) object).getClass();
                return;
            case 2:
                ((MetricsListener) object).getClass();
                return;
            case 3:
                ((MetricsListener) object).getClass();
                return;
            case 4:
                PlayerListener listener = (PlayerListener) object;
                // Code 4 wraps an ApiResponse carrying the timeout message and 0 inside a
                // PlaybackError with 2 and 1003, and delivers it through onPlayerError.
                ApiResponse exoPlaybackException = new ApiResponse("Player release timed out.", 0);
                listener.onPlayerError(new PlaybackError(2, exoPlaybackException, 1003));
                return;
            case 5:
                ((MetricsListener) object).getClass();
                return;
            case 6:
                ((PlayerListener) object).onUpdate();
                return;
            case 7:
                ((MetricsListener) object).getClass();
                return;
            case 8:
                ((MetricsListener) object).getClass();
                return;
            case 9:
                ((MetricsListener) object).getClass();
                return;
            case 10:
                ((MetricsListener) object).getClass();
                return;
            case 11:
                ((MetricsListener) object).getClass();
                return;
            case 12:
                ((MetricsListener) object).getClass();
                return;
            case 13:
                ((MetricsListener) object).getClass();
                return;
            case 14:
                ((MetricsListener) object).getClass();
                return;
            case 15:
                ((MetricsListener) object).getClass();
                return;
            case 16:
                ((MetricsListener) object).getClass();
                return;
            case 17:
                ((MetricsListener) object).getClass();
                return;
            case 18:
                ((MetricsListener) object).getClass();
                return;
            case 19:
                ((MetricsListener) object).getClass();
                return;
            case 20:
                ((MetricsListener) object).getClass();
                return;
            case 21:
                ((MetricsListener) object).getClass();
                return;
            case 22:
                ((MetricsListener) object).getClass();
                return;
            case 23:
                ((MetricsListener) object).getClass();
                return;
            case 24:
                ((MetricsListener) object).getClass();
                return;
            case 25:
                ((MetricsListener) object).getClass();
                return;
            case 26:
                ((MetricsListener) object).getClass();
                return;
            case 27:
                ((MetricsListener) object).getClass();
                return;
            // Case 28 and any code outside 0 to 28, including negative codes, reach this same
            // check.
            case 28:
            default:
                ((MetricsListener) object).getClass();
                return;
        }
    }
}
