/*
 * Creates the ANIME navigation destination during class initialization. It reuses the outlined
 * icon kept in StringResources.animeIcon, or draws it when that field is null. The drawing is one
 * PathBuilder of five closed subpaths, added to an ImageVectorBuilder with a solid brush of
 * Color2.value. The built vector is stored back into the field before the destination is made, and
 * the filled icon comes from CompletedIcons.filledAnime().
 */
package app.navigation2;

import vector.EmptyPathData;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.PathBuilder;

import com.app.mlounge.R;

import java.util.List;

import app.util2.LayoutUtils;

import resources.StringResources;
import completed.CompletedIcons;

import graphics.Color2;
import graphics.SolidBrush;

public final class AnimeDestination extends ObjectFlowContinuation5 {

    public static final AnimeDestination ANIME;

    static {
        // Build the outlined icon once and cache it
        ImageVector icon = StringResources.animeIcon;
        // Skipped when the shared field already holds an icon, so the same vector is reused
        // instead of rebuilt.
        if (icon == null) {
            ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
                    "Outlined.Animation",
                    24f,
                    24f,
                    24f,
                    24f,
                    0L,
                    0,
                    false,
                    96
            );
            List emptyPath = EmptyPathData.pathNodes;
            long color = Color2.value;
            SolidBrush brush = new SolidBrush(color);

            // The builder comes from LayoutUtils.createPoint with (15, 2), and the outer subpath's
            // final curveTo ends at exactly (15, 2) before close.
            PathBuilder path = LayoutUtils.createPoint(15f, 2f);
            // Traced end points: (8.78, 5.78), (5.78, 8.78), (2, 15), (9, 22), (15.22, 18.22),
            // (18.22, 15.22), (22, 9), then (15, 2). Each pair mirrors across the line y = x, for
            // example (2, 15) and (15, 2), so the outline is symmetric about that diagonal.
            path.curveToRelative(-2.71f, 0f, -5.05f, 1.54f, -6.22f, 3.78f);
            path.curveToRelative(-1.28f, 0.67f, -2.34f, 1.72f, -3f, 3f);
            path.curveTo(3.54f, 9.95f, 2f, 12.29f, 2f, 15f);
            path.curveToRelative(0f, 3.87f, 3.13f, 7f, 7f, 7f);
            path.curveToRelative(2.71f, 0f, 5.05f, -1.54f, 6.22f, -3.78f);
            path.curveToRelative(1.28f, -0.67f, 2.34f, -1.72f, 3f, -3f);
            path.curveTo(20.46f, 14.05f, 22f, 11.71f, 22f, 9f);
            path.curveTo(22f, 5.13f, 18.87f, 2f, 15f, 2f);
            path.close();
            // The subpaths starting at (9, 20), (12, 17), (16.7, 13.7) and (19, 12) trace the
            // inner curved edges, and each is closed on its own.
            path.moveTo(9f, 20f);
            path.curveToRelative(-2.76f, 0f, -5f, -2.24f, -5f, -5f);
            path.curveToRelative(0f, -1.12f, 0.37f, -2.16f, 1f, -3f);
            path.curveToRelative(0f, 3.87f, 3.13f, 7f, 7f, 7f);
            path.curveTo(11.16f, 19.63f, 10.12f, 20f, 9f, 20f);
            path.close();
            path.moveTo(12f, 17f);
            path.curveToRelative(-2.76f, 0f, -5f, -2.24f, -5f, -5f);
            path.curveToRelative(0f, -1.12f, 0.37f, -2.16f, 1f, -3f);
            path.curveToRelative(0f, 3.86f, 3.13f, 6.99f, 7f, 7f);
            path.curveTo(14.16f, 16.63f, 13.12f, 17f, 12f, 17f);
            path.close();
            path.moveTo(16.7f, 13.7f);
            // Here the curve ends at (15, 14). The relative curve by (-5, -5) reaches (10, 9) and
            // the next by (0.3, -1.7) reaches (10.3, 7.3). It then goes on to (12, 7) and (17,
            // 12), and back to the start at (16.7, 13.7).
            path.curveTo(16.17f, 13.89f, 15.6f, 14f, 15f, 14f);
            path.curveToRelative(-2.76f, 0f, -5f, -2.24f, -5f, -5f);
            path.curveToRelative(0f, -0.6f, 0.11f, -1.17f, 0.3f, -1.7f);
            path.curveTo(10.83f, 7.11f, 11.4f, 7f, 12f, 7f);
            path.curveToRelative(2.76f, 0f, 5f, 2.24f, 5f, 5f);
            path.curveTo(17f, 12.6f, 16.89f, 13.17f, 16.7f, 13.7f);
            path.close();
            path.moveTo(19f, 12f);
            path.curveToRelative(0f, -3.86f, -3.13f, -6.99f, -7f, -7f);
            path.curveToRelative(0.84f, -0.63f, 1.87f, -1f, 3f, -1f);
            path.curveToRelative(2.76f, 0f, 5f, 2.24f, 5f, 5f);
            path.curveTo(20f, 10.12f, 19.63f, 11.16f, 19f, 12f);
            path.close();

            ImageVectorBuilder.addPath(imageVectorBuilder, path.nodes, 0, brush);

            icon = imageVectorBuilder.build();
            // Stored back so the shared field holds this instance afterwards.
            StringResources.animeIcon = icon;
        }

        // The last constructor argument is 96 here, while the detail destinations pass 80; it goes
        // to the superclass unchanged.
        ANIME = new AnimeDestination(
                "anime",
                "Anime",
                R.string.nav_anime,
                icon,
                CompletedIcons.filledAnime(),
                96
        );
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            // Class-based equality: any two AnimeDestination objects are equal, consistent with
            // the constant hashCode.
            return obj instanceof AnimeDestination;
        }
    }

    @Override
    public final int hashCode() {
        return 1589362451;
    }

    @Override
    public final String toString() {
        return "Anime";
    }

    public AnimeDestination(String route, String title, int labelRes, ImageVector icon, ImageVector filledIcon, int flags) {
        super(route, title, labelRes, icon, filledIcon, flags);
    }
}
