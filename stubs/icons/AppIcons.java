package icons;

import vector.ImageVector;

/**
 * Stand-in: the cache of material-icons' Outlined.Lock, Filled.DownloadDone and Filled.SwapHoriz under the invented name
 * icons.AppIcons (built on first use), and its History, Outlined.FavoriteBorder, CheckCircle AutoMirrored.Filled.ArrowBack and Filled.Shuffle icons.
 */
public final class AppIcons {
    public static ImageVector lockIcon;
    public static androidx.compose.ui.graphics.vector.ImageVector downloadDoneIcon;
    public static androidx.compose.ui.graphics.vector.ImageVector swapHorizIcon;
    /** The settings screen's Filled.Language, built there on first use. */
    public static androidx.compose.ui.graphics.vector.ImageVector languageIcon;

    public static androidx.compose.ui.graphics.vector.ImageVector refreshIcon() {
        return new androidx.compose.ui.graphics.vector.ImageVector("Filled.Refresh");
    }

    public static androidx.compose.ui.graphics.vector.ImageVector layoutIcon() {
        return new androidx.compose.ui.graphics.vector.ImageVector("Filled.ViewQuilt");
    }

    public static androidx.compose.ui.graphics.vector.ImageVector historyIcon() {
        return new androidx.compose.ui.graphics.vector.ImageVector("History");
    }

    public static androidx.compose.ui.graphics.vector.ImageVector outlinedFavoriteIcon() {
        return new androidx.compose.ui.graphics.vector.ImageVector("FavoriteBorder");
    }

    public static androidx.compose.ui.graphics.vector.ImageVector checkCircleIcon() {
        return new androidx.compose.ui.graphics.vector.ImageVector("CheckCircle");
    }

    /** Filled.Tv (u0.a_2's), the TV shows navigation item's icon. */
    public static androidx.compose.ui.graphics.vector.ImageVector tvIcon() {
        return u0.a_2.l();
    }

    private static ImageVector arrowBack;

    private AppIcons() {}

    public static ImageVector arrowBack() {
        if (arrowBack == null) {
            arrowBack = new androidx.compose.ui.graphics.vector.ImageVector("AutoMirrored.Filled.ArrowBack");
        }
        return arrowBack;
    }

    public static ImageVector getBackIcon() {
        return arrowBack();
    }

    /** Filled.Shuffle, the live TV's scan-random icon. */
    public static androidx.compose.ui.graphics.vector.ImageVector scanIcon() {
        return new androidx.compose.ui.graphics.vector.ImageVector("Filled.Shuffle");
    }
}
