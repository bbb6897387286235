package icons;

import vector.ImageVector;

/** Stand-in: the cache of material-icons' Outlined.Lock under the invented name icons.AppIcons (built on first use). */
public final class AppIcons {
    public static ImageVector lockIcon;

    private AppIcons() {}
}
