/*
 * Adapts a one-argument call, usually an index, into a call on a stored callback with the matching
 * element of a stored list. kind fixes the callback's type and whether the callback gets the
 * element alone or both the index and the element. Kind 13 instead acts as a key handler on a
 * PlaybackController and a MutableState flag. callback and source are typed Object, so kind,
 * callback type and source type must match, or a ClassCastException is thrown.
 */
package app.download.ui;

import runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import animation.SwitchFunction;

import app.channels.ui.ChannelListGetter;
import app.media.browse.DetailSwitchLambda;

import material.PlaybackController;

import flow.ObjectFlowContinuation4;

/** Looks up the element at the given index and passes it (and for some kinds the index too) to the callback. */
public final class IndexedInvoker implements Function1 {
    /**
     * Values 0 to 14 pick a branch, and any other value falls to the default, which behaves like
     * 14.
     */
    public final int kind;
    public final Object callback;
    public final Object source;

    public IndexedInvoker(int kind, Object callback, Object source) {
        this.kind = kind;
        this.callback = callback;
        this.source = source;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            // Kinds 0, 1, 3 and 5 pass only the element to a SwitchFunction.
            case 0:
                return ((SwitchFunction) this.callback).invoke(((List) this.source).get(((Number) argument).intValue()));
            case 1:
                return ((SwitchFunction) this.callback).invoke(((List) this.source).get(((Number) argument).intValue()));
            // Kind 2 passes both the index and the element to a plain Function2; an argument of 3
            // gives invoke(3, source.get(3)).
            case 2: {
                int intValue = ((Number) argument).intValue();
                return ((Function2) this.callback).invoke(intValue, ((List) this.source).get(intValue));
            }
            case 3:
                return ((SwitchFunction) this.callback).invoke(((List) this.source).get(((Number) argument).intValue()));
            // Kinds 4, 6 and 8 pass the index and the element to a NavPosition; kind 4 needs an
            // ArrayList source, while the others accept any List.
            case 4: {
                int intValue = ((Number) argument).intValue();
                return ((NavPosition) this.callback).invoke(intValue, ((ArrayList) this.source).get(intValue));
            }
            case 5:
                return ((SwitchFunction) this.callback).invoke(((List) this.source).get(((Number) argument).intValue()));
            case 6: {
                int intValue = ((Number) argument).intValue();
                return ((NavPosition) this.callback).invoke(intValue, ((List) this.source).get(intValue));
            }
            // Kinds 7 and 9 hand the index and the element to a ChannelListGetter.
            case 7: {
                int intValue = ((Number) argument).intValue();
                return ((ChannelListGetter) this.callback).invoke(intValue, ((List) this.source).get(intValue));
            }
            case 8: {
                int intValue = ((Number) argument).intValue();
                return ((NavPosition) this.callback).invoke(intValue, ((List) this.source).get(intValue));
            }
            case 9: {
                int intValue = ((Number) argument).intValue();
                return ((ChannelListGetter) this.callback).invoke(intValue, ((List) this.source).get(intValue));
            }
            // Kinds 10, 11 and 12 make the same call on a DetailSwitchLambda.
            case 10: {
                int intValue = ((Number) argument).intValue();
                return ((DetailSwitchLambda) this.callback).invoke(intValue, ((List) this.source).get(intValue));
            }
            case 11: {
                int intValue = ((Number) argument).intValue();
                return ((DetailSwitchLambda) this.callback).invoke(intValue, ((List) this.source).get(intValue));
            }
            case 12: {
                int intValue = ((Number) argument).intValue();
                return ((DetailSwitchLambda) this.callback).invoke(intValue, ((List) this.source).get(intValue));
            }
            case 13:
                // Key handler: clears the flag while the controller is not visible; the key event is never consumed.
                if (!((PlaybackController) this.callback).isVisible()) {
                    ((MutableState) this.source).setValue(Boolean.FALSE);
                }
                return Boolean.FALSE;
            // Kind 14 and the default read from an ArrayList source and pass the element alone.
            case 14:
                return ((ObjectFlowContinuation4) this.callback).invoke(((ArrayList) this.source).get(((Number) argument).intValue()));
            default:
                return ((ObjectFlowContinuation4) this.callback).invoke(((ArrayList) this.source).get(((Number) argument).intValue()));
        }
    }
}
