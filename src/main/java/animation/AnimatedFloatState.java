/*
 * Holds one float animation: its start value, its target value, and an observable holder seeded
 * with the start value, which is what getValue reads. The constructor builds the per-animation
 * continuation from the given curve and a shared default key, using the initial and target values
 * known at creation time.
 */
package animation;

import b1.ReadableValue;

public final class AnimatedFloatState implements ReadableValue {
    public boolean hasStarted;
    public boolean isPaused;
    public long startTimeNanos;
    public final MotionScope owner;
    public Float initialValue;
    public Float targetValue;
    public final b1.FlowValueHolder valueState;
    public MediumStringContinuation animationState;

    public AnimatedFloatState(MotionScope animationScope, Float value, Float targetValue, AnimationCurve animationCurve) {
        PropertyKey converter = AnimationSpecs.defaultKey;
        this.owner = animationScope;
        this.initialValue = value;
        this.targetValue = targetValue;
        // Reads go through this holder rather than initialValue, so callers see whatever is later
        // written here, not the constructor argument.
        this.valueState = b1.StateFactory.stateOf(value);
        this.animationState = new MediumStringContinuation(animationCurve, converter, this.initialValue, this.targetValue, null);
    }

    @Override
    public final Object getValue() {
        return this.valueState.getValue();
    }
}
