package icons;

import vector.ImageVector;

/** Stand-in: the cache of material-icons' Outlined.Lock under the invented name icons.AppIcons (built on first use), and AutoMirrored.Filled.ArrowBack. */
public final class AppIcons {
    public static ImageVector lockIcon;

    private static ImageVector arrowBack;

    private AppIcons() {}

    public static ImageVector arrowBack() {
        if (arrowBack == null) {
            arrowBack = new androidx.compose.ui.graphics.vector.ImageVector("AutoMirrored.Filled.ArrowBack");
        }
        return arrowBack;
    }
}
