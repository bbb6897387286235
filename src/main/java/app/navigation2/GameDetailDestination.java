/*
 * Declares GAME_DETAIL, a destination whose route carries {platform} and {gameSlug} placeholders,
 * plus a static helper that fills both in. The field initializer uses IconCache.filledGames() as
 * the main icon and null for the filled icon.
 */
package app.navigation2;

import com.app.mlounge.R;

import vector.ImageVector;

import cache.IconCache;

public final class GameDetailDestination extends ObjectFlowContinuation5 {

    public static final GameDetailDestination GAME_DETAIL = new GameDetailDestination(
            "game_detail/{platform}/{gameSlug}",
            "Game",
            R.string.title_game,
            IconCache.filledGames(),
            null,
            80
    );

    public static String gameDetailPath(String platform, String gameSlug) {
        // Both getClass() calls only throw NullPointerException for a null argument before the
        // string is built.
        platform.getClass();
        gameSlug.getClass();
        // For ("pc", "space-race") this gives "game_detail/pc/space-race". Values are inserted as
        // given, so a slash inside either one would add a route segment.
        return "game_detail/" + platform + "/" + gameSlug;
    }

    public GameDetailDestination(String route, String title, int labelRes, ImageVector icon, ImageVector filledIcon, int flags) {
        super(route, title, labelRes, icon, filledIcon, flags);
    }

    @Override
    public final boolean equals(Object obj) {
        // True for any GameDetailDestination, matching the fixed hashCode.
        return this == obj || obj instanceof GameDetailDestination;
    }

    @Override
    public final int hashCode() {
        return -1539891292;
    }

    @Override
    public final String toString() {
        return "GameDetail";
    }
}
