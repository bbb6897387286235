package app.navigation2;

import vector.ImageVector;

/**
 * A navigation destination: its route, title, label and menu icons. flags is the mask of the
 * arguments the caller left to their defaults; with bit 16 the filled icon is the outlined one.
 */
public abstract class ObjectFlowContinuation5 {
    public final String route;
    public final String title;
    public final int labelRes;
    public final ImageVector icon;
    public final ImageVector filledIcon;

    public ObjectFlowContinuation5(String route, String title, int labelRes, ImageVector icon, ImageVector filledIcon, int flags) {
        this.route = route;
        this.title = title;
        this.labelRes = labelRes;
        this.icon = icon;
        this.filledIcon = (flags & 16) != 0 ? icon : filledIcon;
    }
}
