package completed;

import vector.ImageVector;

/** Stand-in: material-icons' filled anime and history icons under the invented name completed.CompletedIcons. */
public final class CompletedIcons {
    private static ImageVector filledAnime;
    private static ImageVector filledHistory;

    private CompletedIcons() {}

    public static ImageVector filledAnime() {
        if (filledAnime == null) filledAnime = new androidx.compose.ui.graphics.vector.ImageVector("Filled.Animation");
        return filledAnime;
    }

    public static ImageVector filledHistory() {
        if (filledHistory == null) filledHistory = new androidx.compose.ui.graphics.vector.ImageVector("Filled.History");
        return filledHistory;
    }
}
