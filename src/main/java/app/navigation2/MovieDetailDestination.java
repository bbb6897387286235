/*
 * Declares MOVIE_DETAIL, a destination whose route holds a {movieId} placeholder. It uses the
 * filled movies icon from ErrorIconHolder as its main icon and null as its filled one.
 * movieDetailPath builds the concrete route for one numeric id.
 */
package app.navigation2;

import com.app.mlounge.R;

import vector.ImageVector;

import results.ResultKeys;
import holders.ErrorIconHolder;

public final class MovieDetailDestination extends ObjectFlowContinuation5 {

    public static final MovieDetailDestination MOVIE_DETAIL = new MovieDetailDestination(
            "movie_detail/{movieId}",
            "Movie",
            R.string.title_movie,
            ErrorIconHolder.filledMovies(),
            null,
            80
    );

    public final String movieDetailPath(int movieId) {
        // The id stays an int here, and the formatting is done by ResultKeys.withPrefix, given the
        // route's literal prefix "movie_detail/".
        return ResultKeys.withPrefix(movieId, "movie_detail/");
    }

    public MovieDetailDestination(String route, String title, int labelRes, ImageVector icon, ImageVector filledIcon, int flags) {
        super(route, title, labelRes, icon, filledIcon, flags);
    }

    @Override
    public final boolean equals(Object obj) {
        // True for any MovieDetailDestination, matching the fixed hashCode.
        return this == obj || obj instanceof MovieDetailDestination;
    }

    @Override
    public final int hashCode() {
        return 713861888;
    }

    @Override
    public final String toString() {
        return "MovieDetail";
    }
}
