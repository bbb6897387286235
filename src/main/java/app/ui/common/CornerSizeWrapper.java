/*
 * Leaves an AccountInfo corner size unchanged and wraps any other in a DetailConfig with the
 * negated adjustment, so an adjustment of 4 gives DetailConfig(-4, cornerSize).
 */
package app.ui.common;

public final class CornerSizeWrapper {
    public final LayoutMetrics settings;

    public CornerSizeWrapper(LayoutMetrics settings) {
        this.settings = settings;
    }

    public AllDebridState wrap(AllDebridState cornerSize) {
        return cornerSize instanceof AccountInfo ? cornerSize : new DetailConfig(-this.settings.getAdjustment(), cornerSize);
    }
}
