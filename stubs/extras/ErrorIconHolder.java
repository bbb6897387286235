package extras;

/** Stand-in: material-icons' Filled.Movie under the invented name extras.ErrorIconHolder (holders.ErrorIconHolder's). */
public final class ErrorIconHolder {
    private ErrorIconHolder() {}

    public static vector.ImageVector movieIcon() {
        return holders.ErrorIconHolder.filledMovies();
    }
}
