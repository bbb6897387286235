/*
 * Declares ANIME_DETAIL, a destination whose route holds an {animeId} placeholder, and a helper
 * that builds a concrete route for one id. The static initializer sits after the methods but still
 * runs when the class initializes. It uses the filled anime icon as the main icon and passes null
 * for the filled one.
 */
package app.navigation2;

import com.app.mlounge.R;

import vector.ImageVector;

import completed.CompletedIcons;

public final class AnimeDetailDestination extends ObjectFlowContinuation5 {

    public static final AnimeDetailDestination ANIME_DETAIL;

    public final String animeDetailPath(String animeId) {
        // getClass() here only forces a NullPointerException for a null id before any
        // concatenation.
        animeId.getClass();
        // For animeId "42" this returns "anime_detail/42", which is the route template with the
        // placeholder filled in.
        return "anime_detail/" + animeId;
    }

    public AnimeDetailDestination(String route, String title, int labelRes, ImageVector icon, ImageVector filledIcon, int flags) {
        super(route, title, labelRes, icon, filledIcon, flags);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            // Any AnimeDetailDestination is equal to any other, matching the fixed hashCode below.
            return obj instanceof AnimeDetailDestination;
        }
    }

    @Override
    public final int hashCode() {
        return 1402333508;
    }

    @Override
    public final String toString() {
        return "AnimeDetail";
    }

    static {
        ImageVector imageVector = CompletedIcons.filledAnime();
        ANIME_DETAIL = new AnimeDetailDestination(
                "anime_detail/{animeId}",
                "Anime",
                R.string.title_anime,
                imageVector,
                null,
                80
        );
    }
}
