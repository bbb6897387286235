/*
 * Owns a group of float animations. The queue has an initial capacity of 16, alongside observable
 * enabled and cancelled flags and the last update time. renderContent runs as a restartable group.
 * It remembers a state holder across runs and, when the scope is enabled or cancelled, launches a
 * MotionTask effect keyed on this scope. It re-registers itself to be re-run with the same flags.
 */
package animation;

import app.callbacks.ContentLambda;

import kotlin.jvm.functions.Function2;

public final class MotionScope {
    public final d1.RequestQueue animations = new d1.RequestQueue(new AnimatedFloatState[16]);
    public final b1.FlowValueHolder isCancelled = b1.StateFactory.stateOf(Boolean.FALSE);
    public final b1.FlowValueHolder isEnabled = b1.StateFactory.stateOf(Boolean.TRUE);
    public long lastUpdateTime = Long.MIN_VALUE;

    public final void renderContent(int flags, b1.GroupComposer composer) {
        composer.startGroup(-318043801);
        // Bit 4 means this scope changed since the last run and 2 means unchanged; the caller's
        // flags are ORed in.
        int dirty = (composer.changed(this) ? 4 : 2) | flags;
        if (composer.shouldSkip(dirty & 1, (dirty & 3) != 2)) {
            Object remembered = composer.rememberedValue();
            b1.EmptyMarker empty = b1.ComposerEmpty.empty;
            // The empty marker means this is the first run, so the holder is created once and
            // reused on later runs.
            if (remembered == empty) {
                remembered = b1.StateFactory.stateOf(null);
                composer.updateRememberedValue(remembered);
            }
            b1.MutableHolder mutableState = (b1.MutableHolder) remembered;
            // When disabled and not cancelled, an empty replaceable group is still opened, so both
            // branches keep the same group structure.
            if (!(Boolean) isEnabled.getValue() && !(Boolean) isCancelled.getValue()) {
                composer.startReplaceableGroup(-151918981);
            } else {
                composer.startReplaceableGroup(-144841960);
                boolean changed = composer.changed(this);
                Object effect = composer.rememberedValue();
                // The effect is rebuilt only when the scope instance changed or nothing was
                // remembered yet.
                if (changed || effect == empty) {
                    effect = new MotionTask(mutableState, this, null);
                    composer.updateRememberedValue(effect);
                }
                b1.ComposeEffects.run(composer, this, (Function2) effect);
            }
            composer.endReplaceableGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        b1.RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block re-invokes this rendering with the original flags.
            endRestartGroup.block = new ContentLambda(this, flags, 26);
        }
    }
}
