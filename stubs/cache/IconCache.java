package cache;

import vector.ImageVector;

/**
 * Stand-in: R8-merged material-icons caches under the invented name cache.IconCache: the outlined
 * download icon (built on first use), Filled.Edit, Filled.ArrowUpward and Filled.SportsEsports.
 */
public final class IconCache {
    public static ImageVector downloadIcon;
    /** The cached Filled.Edit icon (its builder is the caller's). */
    public static ImageVector editIcon;
    private static ImageVector upIcon;
    private static ImageVector filledGames;

    private IconCache() {}

    /** Filled.ArrowUpward, the folder browser's up row. */
    public static ImageVector upIcon() {
        if (upIcon == null) upIcon = new androidx.compose.ui.graphics.vector.ImageVector("Filled.ArrowUpward");
        return upIcon;
    }

    public static ImageVector filledGames() {
        if (filledGames == null) filledGames = new androidx.compose.ui.graphics.vector.ImageVector("Filled.SportsEsports");
        return filledGames;
    }
}
