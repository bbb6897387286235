/*
 * Creates the HISTORY navigation destination during class initialization. It reuses
 * HistoryIcons.historyIcon when that is set, and otherwise draws the outlined icon and caches it
 * there. One PathBuilder from LayoutUtils.createPoint(13, 3) holds two closed subpaths, added to
 * an ImageVectorBuilder with a solid brush. The filled icon comes from
 * CompletedIcons.filledHistory().
 */
package app.navigation2;

import vector.EmptyPathData;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.PathBuilder;

import com.app.mlounge.R;

import java.util.List;

import app.util2.LayoutUtils;

import holders.HistoryIcons;
import completed.CompletedIcons;

import graphics.Color2;
import graphics.SolidBrush;

public final class HistoryDestination extends ObjectFlowContinuation5 {

    public static final HistoryDestination HISTORY;

    static {
        // Build the outlined icon once and cache it
        ImageVector icon = HistoryIcons.historyIcon;

        // Drawing happens only while the shared field is null.
        if (icon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder(
                    "Outlined.History",
                    24.0f, 24.0f, 24.0f, 24.0f,
                    0L, 0, false, 96
            );

            List emptyPath = EmptyPathData.pathNodes;
            long color = Color2.value;
            SolidBrush brush = new SolidBrush(color);

            PathBuilder pathBuilder = LayoutUtils.createPoint(13.0f, 3.0f);
            // From (13, 3) the relative curve ends at (4, 12). The path then goes to (1, 12), by
            // (3.89, 3.89) to (4.89, 15.89), by (0.07, 0.14) to (4.96, 16.03), then to (9, 12) and
            // (6, 12), forming an arrow head on the left.
            pathBuilder.curveToRelative(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f);
            pathBuilder.lineTo(1.0f, 12.0f);
            pathBuilder.lineToRelative(3.89f, 3.89f);
            pathBuilder.lineToRelative(0.07f, 0.14f);
            pathBuilder.lineTo(9.0f, 12.0f);
            pathBuilder.lineTo(6.0f, 12.0f);
            // Inner circle of radius 7 around (13, 12), from (6, 12) through (13, 5), (20, 12) and
            // (13, 19). A relative curve then leads to (8.06, 16.94).
            pathBuilder.curveToRelative(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f);
            pathBuilder.reflectiveCurveToRelative(7.0f, 3.13f, 7.0f, 7.0f);
            pathBuilder.reflectiveCurveToRelative(-3.13f, 7.0f, -7.0f, 7.0f);
            pathBuilder.curveToRelative(-1.93f, 0.0f, -3.68f, -0.79f, -4.94f, -2.06f);
            // The step by (-1.42, 1.42) reaches (6.64, 18.36). The outer arc of radius 9 then runs
            // through (13, 21) and (22, 12) back to (13, 3).
            pathBuilder.lineToRelative(-1.42f, 1.42f);
            pathBuilder.curveTo(8.27f, 19.99f, 10.51f, 21.0f, 13.0f, 21.0f);
            pathBuilder.curveToRelative(4.97f, 0.0f, 9.0f, -4.03f, 9.0f, -9.0f);
            pathBuilder.reflectiveCurveToRelative(-4.03f, -9.0f, -9.0f, -9.0f);
            pathBuilder.close();
            // Second subpath: hands from (12, 8) down to (12, 13), on to (16.25, 15.52), (17.02,
            // 14.24) and (13.5, 12.15), then up to (13.5, 8).
            pathBuilder.moveTo(12.0f, 8.0f);
            pathBuilder.verticalLineToRelative(5.0f);
            pathBuilder.lineToRelative(4.25f, 2.52f);
            pathBuilder.lineToRelative(0.77f, -1.28f);
            pathBuilder.lineToRelative(-3.52f, -2.09f);
            pathBuilder.lineTo(13.5f, 8.0f);
            pathBuilder.close();

            ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, brush);

            icon = builder.build();
            HistoryIcons.historyIcon = icon;
        }

        HISTORY = new HistoryDestination(
                "history",
                "History",
                R.string.nav_history,
                icon,
                CompletedIcons.filledHistory(),
                96
        );
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // Any HistoryDestination equals any other, which the constant hashCode below matches.
        return obj instanceof HistoryDestination;
    }

    @Override
    public final int hashCode() {
        return 152827763;
    }

    @Override
    public final String toString() {
        return "History";
    }

    public HistoryDestination(String route, String title, int labelRes, ImageVector icon, ImageVector filledIcon, int flags) {
        super(route, title, labelRes, icon, filledIcon, flags);
    }
}
