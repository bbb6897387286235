/*
 * Builds the GAMES navigation destination during class initialization. It reuses
 * ErrorIconHolder.gamesIcon when that is set, and otherwise draws the outlined icon and caches it
 * there. The drawing is four separate paths, each added to the same ImageVectorBuilder with its
 * own SolidBrush of one colour. Two are made with PathBuilder and two are written directly as
 * lists of MoveTo, RelativeHorizontalTo and ArcTo nodes. The filled icon comes from
 * IconCache.filledGames().
 */
package app.navigation2;

import vector.EmptyPathData;
import vector.ArcTo;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.MoveTo;
import vector.PathBuilder;
import vector.RelativeHorizontalTo;

import com.app.mlounge.R;

import java.util.ArrayList;
import java.util.List;

import app.util2.LayoutUtils;

import holders.ErrorIconHolder;
import cache.IconCache;

import graphics.Color2;
import graphics.SolidBrush;

public final class GamesDestination extends ObjectFlowContinuation5 {

    public static final GamesDestination GAMES;

    static {
        // Build the outlined icon once and cache it
        ImageVector icon = ErrorIconHolder.gamesIcon;
        // Only an empty holder field triggers drawing; a stored icon is reused.
        if (icon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder(
                    "Outlined.SportsEsports",
                    24f, 24f, 24f, 24f, 0L, 0, false, 96
            );

            List emptyPath = EmptyPathData.pathNodes;
            long color = Color2.value;

            // Outline path
            SolidBrush brushOutline = new SolidBrush(color);
            PathBuilder pathOutline = new PathBuilder(0);
            // Outer outline: from (21.58, 16.09) up to (20.49, 8.43), a curve to the top edge at
            // (16.53, 5), straight across to (7.47, 5), then down the left side through (2.42,
            // 16.09) to (4.94, 19).
            pathOutline.moveTo(21.58f, 16.09f);
            pathOutline.lineToRelative(-1.09f, -7.66f);
            pathOutline.curveTo(20.21f, 6.46f, 18.52f, 5f, 16.53f, 5f);
            pathOutline.horizontalLineTo(7.47f);
            pathOutline.curveTo(5.48f, 5f, 3.79f, 6.46f, 3.51f, 8.43f);
            pathOutline.lineToRelative(-1.09f, 7.66f);
            pathOutline.curveTo(2.2f, 17.63f, 3.39f, 19f, 4.94f, 19f);
            pathOutline.horizontalLineToRelative(0f);
            pathOutline.curveToRelative(0.68f, 0f, 1.32f, -0.27f, 1.8f, -0.75f);
            // The earlier curve ended at (6.74, 18.25). The line to (9, 16) and the 6-unit step to
            // (15, 16) form the lower edge between the grips. The step by (2.25, 2.25) then
            // reaches (17.25, 18.25).
            pathOutline.lineTo(9f, 16f);
            pathOutline.horizontalLineToRelative(6f);
            pathOutline.lineToRelative(2.25f, 2.25f);
            pathOutline.curveToRelative(0.48f, 0.48f, 1.13f, 0.75f, 1.8f, 0.75f);
            pathOutline.horizontalLineToRelative(0f);
            pathOutline.curveTo(20.61f, 19f, 21.8f, 17.63f, 21.58f, 16.09f);
            pathOutline.close();
            // Inner outline: the same controller shape inset, with the top edge from (7.47, 7) to
            // (16.53, 7) and the lower edge along y = 14 from (15.83, 14) to (8.17, 14).
            pathOutline.moveTo(19.48f, 16.81f);
            pathOutline.curveTo(19.4f, 16.9f, 19.27f, 17f, 19.06f, 17f);
            pathOutline.curveToRelative(-0.15f, 0f, -0.29f, -0.06f, -0.39f, -0.16f);
            pathOutline.lineTo(15.83f, 14f);
            pathOutline.horizontalLineTo(8.17f);
            pathOutline.lineToRelative(-2.84f, 2.84f);
            pathOutline.curveTo(5.23f, 16.94f, 5.09f, 17f, 4.94f, 17f);
            pathOutline.curveToRelative(-0.21f, 0f, -0.34f, -0.1f, -0.42f, -0.19f);
            pathOutline.curveToRelative(-0.08f, -0.09f, -0.16f, -0.23f, -0.13f, -0.44f);
            pathOutline.lineToRelative(1.09f, -7.66f);
            pathOutline.curveTo(5.63f, 7.74f, 6.48f, 7f, 7.47f, 7f);
            pathOutline.horizontalLineToRelative(9.06f);
            pathOutline.curveToRelative(0.99f, 0f, 1.84f, 0.74f, 1.98f, 1.72f);
            pathOutline.lineToRelative(1.09f, 7.66f);
            pathOutline.curveTo(19.63f, 16.58f, 19.55f, 16.72f, 19.48f, 16.81f);
            pathOutline.close();
            ImageVectorBuilder.addPath(builder, pathOutline.nodes, 0, brushOutline);

            // Plus-shaped path
            SolidBrush brushSquare = new SolidBrush(color);
            PathBuilder pathSquare = new PathBuilder(0);
            // Plus sign traced by relative steps from (9, 8) through (8, 8), (8, 10), (6, 10), (6,
            // 11), (8, 11), (8, 13), (9, 13), (9, 11) and (11, 11). The helper receives the last
            // two offset pairs and finishes the outline.
            pathSquare.moveTo(9f, 8f);
            pathSquare.lineToRelative(-1f, 0f);
            pathSquare.lineToRelative(0f, 2f);
            pathSquare.lineToRelative(-2f, 0f);
            pathSquare.lineToRelative(0f, 1f);
            pathSquare.lineToRelative(2f, 0f);
            pathSquare.lineToRelative(0f, 2f);
            pathSquare.lineToRelative(1f, 0f);
            pathSquare.lineToRelative(0f, -2f);
            pathSquare.lineToRelative(2f, 0f);
            LayoutUtils.relativeLinesAndClose(pathSquare, 0f, -1f, -2f, 0f);
            ImageVectorBuilder.addPath(builder, pathSquare.nodes, 0, brushSquare);

            // Circle around (17, 12)
            SolidBrush brushButtonR = new SolidBrush(color);
            // Built as a raw node list instead of a PathBuilder; 32 is only the ArrayList's
            // starting capacity, not a limit.
            List pathButtonR = new ArrayList<>(32);
            pathButtonR.add(new MoveTo(17f, 12f));
            pathButtonR.add(new RelativeHorizontalTo(-1f, 0f));
            pathButtonR.add(new ArcTo(1f, 1f, 0f, true, true, 2f, 0f));
            pathButtonR.add(new ArcTo(1f, 1f, 0f, true, true, -2f, 0f));
            ImageVectorBuilder.addPath(builder, pathButtonR, 0, brushButtonR);

            // Circle around (15, 9)
            SolidBrush brushButtonL = new SolidBrush(color);
            List pathButtonL = new ArrayList<>(32);
            // Same node sequence as the previous round, started at (15, 9) instead of (17, 12).
            pathButtonL.add(new MoveTo(15f, 9f));
            pathButtonL.add(new RelativeHorizontalTo(-1f, 0f));
            pathButtonL.add(new ArcTo(1f, 1f, 0f, true, true, 2f, 0f));
            pathButtonL.add(new ArcTo(1f, 1f, 0f, true, true, -2f, 0f));
            ImageVectorBuilder.addPath(builder, pathButtonL, 0, brushButtonL);

            icon = builder.build();
            // Written back so the holder field keeps the four-path icon.
            ErrorIconHolder.gamesIcon = icon;
        }

        GAMES = new GamesDestination(
                "games",
                "Games",
                R.string.nav_games,
                icon,
                IconCache.filledGames(),
                96
        );
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // Equality depends only on the class, so the constant hashCode stays consistent with it.
        return obj instanceof GamesDestination;
    }

    @Override
    public final int hashCode() {
        return 1594519904;
    }

    @Override
    public final String toString() {
        return "Games";
    }

    public GamesDestination(String route, String title, int labelRes, ImageVector icon, ImageVector filledIcon, int flags) {
        super(route, title, labelRes, icon, filledIcon, flags);
    }
}
