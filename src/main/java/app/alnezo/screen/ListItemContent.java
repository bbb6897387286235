/*
 * Captures every argument of one ActionButton.ListItem call, including two changed masks and a
 * defaults mask, and replays that call with a new composer when the item has to be redrawn. Before
 * conversion the first mask gets its lowest bit set. The second mask is converted as stored, and
 * the defaults mask passes through unchanged. This way the replayed call sees the same parameters
 * marked as defaulted.
 */
package app.alnezo.screen;

import layout.Shape;
import paint.Painter;
import runtime.Composer;
import runtime.Updater;
import ui.Modifier2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposition lambda that calls {@link ActionButton#ListItem} again with the captured arguments. */
public final class ListItemContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final Function0 onClick;
    public final Modifier2 modifier;
    /**
     * A boxed Double, so this argument can be null rather than a number.
     */
    public final Double progress;
    public final String label;
    public final Function0 onAction;
    public final Shape shape;
    public final Painter painter;
    public final float elevation;
    public final boolean enabled;
    public final boolean checked;
    public final float weight;
    public final String contentDescription;
    public final boolean selected;
    public final Function0 onDismiss;
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public ListItemContent(String title, String subtitle, Function0 onClick, Modifier2 modifier, Double progress, String label, Function0 onAction, Shape shape, Painter painter, float elevation, boolean enabled, boolean checked, float weight, String contentDescription, boolean selected, Function0 onDismiss, int changedFlags, int changedFlags2, int defaultFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.modifier = modifier;
        this.progress = progress;
        this.label = label;
        this.onAction = onAction;
        this.shape = shape;
        this.painter = painter;
        this.elevation = elevation;
        this.enabled = enabled;
        this.checked = checked;
        this.weight = weight;
        this.contentDescription = contentDescription;
        this.selected = selected;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Number) p1).intValue();
        // ORing in 1 sets only the lowest bit of the first mask. Example: a stored 0b100 becomes
        // 0b101 before Updater.updateChangedFlags converts it.
        int i3 = Updater.updateChangedFlags(changedFlags | 1);
        // The second mask gets no extra bit, so its flags stay as they were recorded at
        // construction.
        int i4 = Updater.updateChangedFlags(changedFlags2);
        ActionButton.ListItem(title, subtitle, onClick, modifier, this.progress, label, onAction, shape, painter, elevation, enabled, checked, weight, contentDescription, selected, onDismiss, composer, i3, i4, defaultFlags);
        return Unit.INSTANCE;
    }
}
