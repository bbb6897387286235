/*
 * Keeps a current value and an initial value in two separate observable holders, both seeded with
 * the constructor argument. setCurrentValue changes only the current one, so getInitialValue keeps
 * reporting the seed. applyUpdate and release do nothing.
 */
package animation;

public final class ObservableState extends a4.ObservableBase {
    public final b1.FlowValueHolder initialState;
    public final b1.FlowValueHolder valueState;

    public ObservableState(Object obj) {
        super(4);
        this.valueState = b1.StateFactory.stateOf(obj);
        this.initialState = b1.StateFactory.stateOf(obj);
    }

    @Override // a4.ObservableBase
    public final Object getCurrentValue() {
        return this.valueState.getValue();
    }

    @Override // a4.ObservableBase
    public final Object getInitialValue() {
        return this.initialState.getValue();
    }

    @Override // a4.ObservableBase
    public final void setCurrentValue(Object obj) {
        this.valueState.setValue(obj);
    }

    @Override // a4.ObservableBase
    public final void applyUpdate(EmptyStringContinuation emptyStringContinuation) {
    }

    @Override // a4.ObservableBase
    public final void release() {
    }
}
