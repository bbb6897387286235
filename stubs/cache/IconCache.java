package cache;

import vector.ImageVector;

/**
 * Stand-in: R8-merged material-icons caches under the invented name cache.IconCache: the outlined
 * download icon (built on first use) and Filled.SportsEsports.
 */
public final class IconCache {
    public static ImageVector downloadIcon;
    private static ImageVector filledGames;

    private IconCache() {}

    public static ImageVector filledGames() {
        if (filledGames == null) filledGames = new androidx.compose.ui.graphics.vector.ImageVector("Filled.SportsEsports");
        return filledGames;
    }
}
