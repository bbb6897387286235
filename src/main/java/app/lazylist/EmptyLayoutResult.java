/*
 * Reports a layout of zero width and height with an empty alignment-line map and a placement step
 * that does nothing. kind is stored, but each method returns the same value for every kind.
 */
package app.lazylist;

import java.util.Map;

import kotlin.collections.MapsKt;

import measure.LayoutResult;

public final class EmptyLayoutResult implements LayoutResult {
    public final int kind;
    /**
     * Set to an empty map by the constructor whichever kind is given.
     */
    public final Map values;

    public EmptyLayoutResult(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.values = MapsKt.emptyMap();
                return;
            default:
                this.values = MapsKt.emptyMap();
        }
    }

    @Override
    public final Map alignmentLines() {
        switch (kind) {
            case 0:
                return values;
            default:
                return values;
        }
    }

    private final void reset() {
    }

    private final void release() {
    }

    /**
     * Width and height are both 0 for any kind, so this result takes up no space.
     */
    @Override
    public final int width() {
        switch (kind) {
            case 0:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public final int height() {
        switch (kind) {
            case 0:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public final void placeChildren() {
        switch (kind) {
            case 0:
                return;
            default:
                return;
        }
    }
}
