package tasks;

import java.util.List;

/**
 * Runnables selected by kind, with their captured values. Kind 26 (FftBarsListener) writes the
 * visualizer's new bar levels into its level list on the handler's thread: each bar in place, and
 * the bars past the list's end appended.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public IndexedRunnable(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 26:
                List levels = (List) this.target;
                float[] nextLevels = (float[]) this.value;
                for (int bar = 0; bar < nextLevels.length; bar++) {
                    if (bar < levels.size()) {
                        levels.set(bar, nextLevels[bar]);
                    } else {
                        levels.add(nextLevels[bar]);
                    }
                }
                return;
            default:
                throw new IllegalStateException("IndexedRunnable kind " + this.kind);
        }
    }
}
