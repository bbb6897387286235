// Stand-in for Compose animation-core's TransitionState under its obfuscated name (a4.ObservableBase):
// the current and initial state of a transition.
package a4;

public abstract class ObservableBase {
    public final int kind;

    public ObservableBase(int kind) {
        this.kind = kind;
    }

    public abstract Object getCurrentValue();

    public abstract Object getInitialValue();

    public abstract void setCurrentValue(Object value);

    public abstract void applyUpdate(animation.EmptyStringContinuation transition);

    public abstract void release();
}
