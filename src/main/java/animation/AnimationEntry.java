/*
 * Tracks one running animation: its current value and running flag as observable state, plus its
 * start time, duration, velocity and completion callback. finish clears the running flag before it
 * invokes the callback, so the callback already sees the entry as stopped.
 */
package animation;

import kotlin.jvm.functions.Function0;

public final class AnimationEntry {
    public final PropertyKey converter;
    public final long durationNanos;
    public final b1.FlowValueHolder isRunning;
    public final Object key;
    public long lastTimeNanos;
    public final Function0 onFinish;
    public long startTimeNanos;
    public final b1.FlowValueHolder valueState;
    public WebViewLoadTask velocity;

    public AnimationEntry(Object obj, PropertyKey propertyKey, WebViewLoadTask webViewLoadTask, long j, Object obj2, long j2, Function0 function0) {
        this.converter = propertyKey;
        this.key = obj2;
        this.durationNanos = j2;
        this.onFinish = function0;
        this.valueState = b1.StateFactory.stateOf(obj);
        // The velocity is derived from the passed task through AnimationSpecs rather than stored
        // as given.
        this.velocity = AnimationSpecs.of(webViewLoadTask);
        this.startTimeNanos = j;
        // Long.MIN_VALUE is a value no real timestamp takes, so it marks that no frame time has
        // been recorded yet.
        this.lastTimeNanos = Long.MIN_VALUE;
        this.isRunning = b1.StateFactory.stateOf(Boolean.TRUE);
    }

    public final void finish() {
        this.isRunning.setValue(Boolean.FALSE);
        this.onFinish.invoke();
    }
}
