package vectors;

/** Stand-in: material-icons' Outlined.FavoriteBorder under the invented name vectors.CompletedIcons (icons.AppIcons'). */
public final class CompletedIcons {
    private CompletedIcons() {}

    public static vector.ImageVector favouriteOutlineIcon() {
        return icons.AppIcons.outlinedFavoriteIcon();
    }
}
