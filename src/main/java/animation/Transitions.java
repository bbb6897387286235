/*
 * Composable helpers that keep transition state in a SlotComposer's slot table and drive
 * animations on each recomposition. updateTransition and rememberTransition create a
 * TransitionTarget and register a TransitionEffect on it. rememberTransitionData and
 * rememberDeferredAnimation build per-value animations on a target, and applyTransition either
 * animates between two states or sets a target value, depending on whether the target is
 * animating. Every remembered object follows one pattern: read nextSlot, rebuild it when its key
 * changed or the slot holds ComposerEmpty.Empty, then store it with updateSlot. Because of this,
 * slot reads must happen in the same order on every composition.
 */
package animation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import callbacks.TransitionBlock;

import initializers.DeferredInitializer;

import layout.LayoutMetrics;

import runtime.ComposeEffects;
import runtime.ComposerEmpty;
import runtime.EmptyMarker;
import runtime.RestartScope;
import runtime.SlotComposer;

import snapshot.SnapshotScope;

import app.state.ActionDispatcher;
import app.state.StepLambda;

import transition.TransitionSource;

import widget.ChipGroup;

public abstract class Transitions {

    public static final LayoutMetrics DefaultAnimationValue = new LayoutMetrics(15);
    /**
     * LazyThreadSafetyMode.NONE does no synchronization, so the first access must not race between
     * threads.
     */
    public static final Lazy DefaultLazyValue = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DeferredInitializer(22));

    public static final void applyTransition(TransitionTarget transitionTarget, ChildAnimation data, Object obj, Object obj2, MotionSpec animationSpec, SlotComposer composer, int i) {
        int i2;
        // Opens a restart group under a fixed key; every path, including the skip path, reaches
        // finishGroup below to close it.
        composer.beginGroup(867041821);
        // Bit flags record which arguments changed since the last composition
        if ((i & 6) == 0) {
            // Each argument owns a 3-bit group in i: for transitionTarget, 4 means changed and 2
            // means unchanged. Only when the caller left the group at 0 is the composer asked.
            i2 = (composer.changed(transitionTarget) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(data) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            // The top bit of each group (512, 4096, 32768) selects an identity comparison with
            // changedInstance instead of changed.
            i2 |= ((i & 512) == 0 ? composer.changed(obj) : composer.changedInstance(obj)) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= ((i & 4096) == 0 ? composer.changed(obj2) : composer.changedInstance(obj2)) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= ((32768 & i) == 0 ? composer.changed(animationSpec) : composer.changedInstance(animationSpec)) ? 16384 : 8192;
        }
        // Masking with 9363 keeps bit 0 and each group's unchanged bit (2, 16, 128, 1024, 8192).
        // The test is false only when all five arguments are unchanged and bit 0 is clear, giving
        // exactly 9362.
        if (composer.shouldRun(i2 & 1, (i2 & 9363) != 9362)) {
            if (transitionTarget.isAnimating()) {
                data.animateBetween(obj, obj2, animationSpec);
            } else {
                data.setTargetValue(obj2, animationSpec);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When a restart scope comes back, its block captures the same arguments and flags, so the
        // group can be run again without its caller.
        RestartScope endRestartGroup = composer.finishGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TransitionBlock(transitionTarget, data, obj, obj2, animationSpec, i, 2);
        }
    }

    public static final DeferredValueAnimation rememberDeferredAnimation(TransitionTarget transitionTarget, ValueConverter animationType, String label, SlotComposer composer, int changed, int changed2) {
        String str = label;
        int i = changed2 & 2;
        // Bit 2 of changed2 marks the label as defaulted, in which case DeferredAnimation is used
        // regardless of the label passed.
        String str2 = i != 0 ? "DeferredAnimation" : str;
        boolean changed3 = composer.changed(transitionTarget);
        Object nextSlot = composer.nextSlot();
        EmptyMarker empty = ComposerEmpty.Empty;
        // Built on first composition, when the slot holds the Empty marker, or when the target
        // changed.
        if (changed3 || nextSlot == empty) {
            nextSlot = new DeferredValueAnimation(transitionTarget, animationType, str2);
            composer.updateSlot(nextSlot);
        }
        DeferredValueAnimation deferredAnimation = (DeferredValueAnimation) nextSlot;
        // Keyed on both the target and the animation instance, so replacing either rebuilds the
        // dispatcher.
        boolean changed4 = composer.changed(transitionTarget) | composer.changedInstance(deferredAnimation);
        Object nextSlot2 = composer.nextSlot();
        if (changed4 || nextSlot2 == empty) {
            nextSlot2 = new ActionDispatcher(14, transitionTarget, deferredAnimation);
            composer.updateSlot(nextSlot2);
        }
        ComposeEffects.runEffect(deferredAnimation, (Function1) nextSlot2, composer);
        // While the target animates and its data is set, re-aims the animation between the values
        // selected for the segment's current and target states, using the spec computed for that
        // segment.
        if (transitionTarget.isAnimating()) {
            DeferredValueData animationData = (DeferredValueData) deferredAnimation.animatedValue.getValue();
            if (animationData != null) {
                TransitionTarget transitionTarget2 = deferredAnimation.transitionTarget;
                animationData.animation.animateBetween(((Function1) animationData.valueSelector).invoke(transitionTarget2.getSegment().currentState()), ((Function1) animationData.valueSelector).invoke(transitionTarget2.getSegment().targetState()), (MotionSpec) animationData.transitionSpec.invoke(transitionTarget2.getSegment()));
            }
        }
        return deferredAnimation;
    }

    public static final ChildAnimation rememberTransitionData(TransitionTarget transitionTarget, Object initialState, Object targetState, MotionSpec transitionSpec, ValueConverter typeConverter, SlotComposer composer, int changed) {
        boolean changed2 = composer.changed(transitionTarget);
        Object nextSlot = composer.nextSlot();
        EmptyMarker empty = ComposerEmpty.Empty;
        if (changed2 || nextSlot == empty) {
            // Built inside a nested snapshot; the finally block ends it and restores the outer
            // snapshot and read observer even when the converter throws.
            SnapshotScope currentSnapshot = ChipGroup.currentSnapshot();
            Function1 readObserver = currentSnapshot != null ? currentSnapshot.readObserver() : null;
            SnapshotScope beginNestedSnapshot = ChipGroup.beginNestedSnapshot(currentSnapshot);
            try {
                // The converter maps targetState to a vector, and reset is called on it before it
                // is passed to the new ChildAnimation.
                ValueVector vector = (ValueVector) typeConverter.provider.invoke(targetState);
                vector.reset();
                nextSlot = new ChildAnimation(transitionTarget, initialState, vector, typeConverter);
            } finally {
                ChipGroup.endNestedSnapshot(currentSnapshot, beginNestedSnapshot, readObserver);
            }
            composer.updateSlot(nextSlot);
        }
        ChildAnimation childAnimation = (ChildAnimation) nextSlot;
        // Passing 0 as flags leaves every argument's change group unset, so applyTransition asks
        // the composer about each one.
        applyTransition(transitionTarget, childAnimation, initialState, targetState, transitionSpec, composer, 0);
        boolean changed3 = composer.changed(transitionTarget) | composer.changed(childAnimation);
        Object nextSlot2 = composer.nextSlot();
        if (changed3 || nextSlot2 == empty) {
            nextSlot2 = new ActionDispatcher(12, transitionTarget, childAnimation);
            composer.updateSlot(nextSlot2);
        }
        ComposeEffects.runEffect(childAnimation, (Function1) nextSlot2, composer);
        return childAnimation;
    }

    public static final TransitionTarget updateTransition(TransitionSource transitionSource, String label, SlotComposer composer, int changed) {
        TransitionTarget transitionTarget;
        // Bits 1 to 3 of changed decide whether the composer is asked. With 0 they become 6, which
        // is above 4, so the composer is asked. With 4 they become 2, which skips the query, and
        // (changed & 6) == 4 then marks the source as changed. With 2 they become 4, which counts
        // as unchanged.
        int flags = (changed & 14) ^ 6;
        // The source counts as changed when its flag bits say so or the composer reports a change
        boolean changed2 = flags > 4 && composer.changed(transitionSource) || (changed & 6) == 4;
        Object nextSlot = composer.nextSlot();
        EmptyMarker empty = ComposerEmpty.Empty;
        if (changed2 || nextSlot == empty) {
            SnapshotScope currentSnapshot = ChipGroup.currentSnapshot();
            Function1 readObserver = currentSnapshot != null ? currentSnapshot.readObserver() : null;
            SnapshotScope beginNestedSnapshot = ChipGroup.beginNestedSnapshot(currentSnapshot);
            try {
                transitionTarget = new TransitionTarget(transitionSource, null, label);
            } finally {
                ChipGroup.endNestedSnapshot(currentSnapshot, beginNestedSnapshot, readObserver);
            }
            composer.updateSlot(transitionTarget);
            nextSlot = transitionTarget;
        }
        TransitionTarget transitionTarget2 = (TransitionTarget) nextSlot;
        // The two branches open named groups with different keys, so their slot layouts never mix
        // when the source type differs between compositions.
        if (transitionSource instanceof ReplayController) {
            composer.beginNamedGroup(-1357607479);
            ReplayController replayController = (ReplayController) transitionSource;
            Object currentState = replayController.currentState.getValue();
            Object targetState = replayController.targetState.getValue();
            // The same change test as above decides whether the StepLambda effect body is rebuilt.
            boolean changed3 = flags > 4 && composer.changed(transitionSource) || (changed & 6) == 4;
            Object nextSlot2 = composer.nextSlot();
            if (changed3 || nextSlot2 == empty) {
                nextSlot2 = new StepLambda(transitionSource, null, 18);
                composer.updateSlot(nextSlot2);
            }
            // The effect receives the current and target state values as its two keys.
            ComposeEffects.runEffect2Keys(currentState, targetState, (Function2) nextSlot2, composer);
            composer.endGroup(false);
        } else {
            composer.beginNamedGroup(-1357145920);
            // Non-replay sources push their current value straight into the target, with flags 0
            // so the change is checked by the composer.
            transitionTarget2.updateValue(transitionSource.currentValue(), composer, 0);
            composer.endGroup(false);
        }
        boolean changed4 = composer.changed(transitionTarget2);
        Object nextSlot3 = composer.nextSlot();
        if (changed4 || nextSlot3 == empty) {
            // The TransitionEffect is rebuilt only when the target object itself changes.
            nextSlot3 = new TransitionEffect(transitionTarget2, 1);
            composer.updateSlot(nextSlot3);
        }
        ComposeEffects.runEffect(transitionTarget2, (Function1) nextSlot3, composer);
        return transitionTarget2;
    }

    public static final TransitionTarget rememberTransition(Object obj, String label, SlotComposer composer, int changed, int changed2) {
        String str;
        // Bit 2 of changed2 marks the label as defaulted, which leaves the label null.
        int i = changed2 & 2;
        if (i != 0) {
            str = null;
        } else {
            str = label;
        }
        Object nextSlot = composer.nextSlot();
        EmptyMarker empty = ComposerEmpty.Empty;
        // Unlike updateTransition, the target is built only on first composition and never
        // rebuilt; later values arrive through updateValue.
        if (nextSlot == empty) {
            nextSlot = new TransitionTarget(new ObservableState(obj), null, str);
            composer.updateSlot(nextSlot);
        }
        TransitionTarget transitionTarget = (TransitionTarget) nextSlot;
        // Because changed & 8 lies inside changed & 14, the flags equal (changed & 14) | 48; for
        // example, changed 6 gives 54.
        transitionTarget.updateValue(obj, composer, (changed & 8) | 48 | (changed & 14));
        Object nextSlot2 = composer.nextSlot();
        if (nextSlot2 == empty) {
            // Created once, on first composition, with no key, so the same TransitionEffect
            // instance stays registered for this target.
            nextSlot2 = new TransitionEffect(transitionTarget, 0);
            composer.updateSlot(nextSlot2);
        }
        ComposeEffects.runEffect(transitionTarget, (Function1) nextSlot2, composer);
        return transitionTarget;
    }
}
