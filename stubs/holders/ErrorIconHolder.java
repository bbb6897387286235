package holders;

import vector.ImageVector;

/**
 * Stand-in: R8-merged material-icons caches under the invented name holders.ErrorIconHolder: the
 * outlined games icon (built on first use) and Filled.Movie.
 */
public final class ErrorIconHolder {
    public static ImageVector gamesIcon;
    private static ImageVector filledMovies;

    private ErrorIconHolder() {}

    public static ImageVector filledMovies() {
        if (filledMovies == null) filledMovies = new androidx.compose.ui.graphics.vector.ImageVector("Filled.Movie");
        return filledMovies;
    }
}
