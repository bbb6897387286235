/*
 * Handles D-pad keys for a seek bar. Left and right move a pending progress fraction by 0.02, and
 * enter or center commits it as a seek. isSeeking records whether a pending position exists,
 * progress holds it, and onBack runs for every handled key. Returns true only when one of those
 * four keys was consumed.
 */
package app.playback;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function0;

public final class SeekKeyEventHandler implements kotlin.jvm.functions.Function1 {
    public final boolean enabled;
    public final Function0 onBack;
    public final float stepSize;
    public final long durationMs;
    public final kotlin.jvm.functions.Function1 onSeek;
    public final b1.f1_2 isSeeking;
    public final b1.l1_2 progress;

    public SeekKeyEventHandler(
            final boolean enabled,
            final Function0 function0,
            final float stepSize,
            final long durationMs,
            final kotlin.jvm.functions.Function1 function1,
            final b1.f1_2 seekingState,
            final b1.l1_2 progressState
    ) {
        this.enabled = enabled;
        this.onBack = function0;
        this.stepSize = stepSize;
        this.durationMs = durationMs;
        this.onSeek = function1;
        this.isSeeking = seekingState;
        this.progress = progressState;
    }

    @Override
    public final Object invoke(final Object event) {
        final KeyEvent nativeKeyEvent = ((h2.b_2) event).a;
        nativeKeyEvent.getClass();
        boolean result = false;
        // Only events for which h2.c_2.c returns 2 are acted on, and only while enabled. Every
        // other event returns false.
        if (h2.c_2.c(nativeKeyEvent) == 2 && this.enabled) {
            switch (nativeKeyEvent.getKeyCode()) {
                case 21: { // LEFT
                    this.onBack.invoke();
                    // The first press starts from stepSize and later presses start from the stored
                    // progress. For example, stepSize 0.5 followed by RIGHT twice gives 0.52 and
                    // then 0.54; no clamping happens here.
                    float currentProgress = ((Boolean) this.isSeeking.getValue()).booleanValue() ? this.progress.g() : this.stepSize;
                    this.progress.h(currentProgress - 0.02f);
                    this.isSeeking.setValue(Boolean.TRUE);
                    result = true;
                    break;
                }
                case 22: { // RIGHT
                    this.onBack.invoke();
                    float currentProgress = ((Boolean) this.isSeeking.getValue()).booleanValue() ? this.progress.g() : this.stepSize;
                    this.progress.h(currentProgress + 0.02f);
                    this.isSeeking.setValue(Boolean.TRUE);
                    result = true;
                    break;
                }
                case 66: // ENTER
                case 23: // CENTER
                    // Commits only when a pending position exists and the duration is positive:
                    // progress 0.52 of 600000 seeks to 312000. onBack still runs and the key is
                    // consumed either way.
                    if (((Boolean) this.isSeeking.getValue()).booleanValue() && this.durationMs > 0L) {
                        long targetPosition = (long)(this.progress.g() * this.durationMs);
                        this.onSeek.invoke(targetPosition);
                        this.isSeeking.setValue(Boolean.FALSE);
                    }
                    this.onBack.invoke();
                    result = true;
                    break;
            }
        }
        return result;
    }

}
