// Stand-in: the Compose composer under the invented name the decompiled files call it by (runtime.Composer), with the
// member names they use; the one composer object (runtime.ComposerImpl) is one. A class, so that the Java files' reads of
// the current group's state as fields (inserting, compositeKeyHash, compoundKey, compoundKeyHash) have fields, which ComposerImpl keeps set.
package runtime;

import androidx.compose.runtime.CompositionLocalMap;

public abstract class Composer implements ComposeSession {
    /** Whether the current group is being inserted, and its compound key hash (under two names). */
    public boolean inserting;
    public long compositeKeyHash;
    public long compoundKey;
    public long compoundKeyHash;

    protected final void setGroupState(boolean inserting, long hash) {
        this.inserting = inserting;
        this.compositeKeyHash = hash;
        this.compoundKey = hash;
        this.compoundKeyHash = hash;
    }

    /** True when the body has to run: the stand-in recomposes everything it reaches. */
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return true;
    }

    public void end(boolean isNode) {
        endGroup(isNode);
    }

    public void endReplaceGroup(boolean isNode) {
        endReplaceGroup();
    }

    public CompositionLocalMap currentCompositionLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    public CompositionLocalMap currentLocalsMap() {
        return getCurrentCompositionLocalMap();
    }

    public composition.CompositionContext compositionContext() {
        return (composition.CompositionContext) getCurrentCompositionLocalMap();
    }

    public lambda.CompositionContext currentLocalMap() {
        return (lambda.CompositionContext) getCurrentCompositionLocalMap();
    }

    /** A composition local's current value (consume), by the name NavigationItemContent calls. */
    public <T> T readLocal(androidx.compose.runtime.CompositionLocal<T> key) {
        return consume(key);
    }

    public locals.CompositionContext currentLocals() {
        return (locals.CompositionContext) getCurrentCompositionLocalMap();
    }

    /** The names the decompiled Java files call the same members by. */
    public boolean shouldRender(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public void startGroup(int key) {
        startReplaceGroup(key);
    }

    public void skipGroup() {
        skipToGroupEnd();
    }

    public void skipCurrentGroup() {
        skipToGroupEnd();
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedLong(long value) {
        return changed(value);
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    /** The names ListItemContentLambda calls them by (as app.runtime.Composer). */
    public boolean skipping(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public void endReplaceableGroup(boolean isNode) {
        end(isNode);
    }
}
