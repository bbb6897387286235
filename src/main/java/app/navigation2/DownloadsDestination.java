/*
 * Sets up the DOWNLOADS navigation destination when the class initializes. It reuses
 * IconCache.downloadIcon when present, and otherwise draws the outlined icon and caches it there.
 * The drawing is three closed subpaths in one PathBuilder, the first finished by
 * LayoutUtils.relativeLinesAndClose. The filled icon comes from StringResources.filledDownloads().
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
import cache.IconCache;

import graphics.Color2;
import graphics.SolidBrush;

public final class DownloadsDestination extends ObjectFlowContinuation5 {

    public static final DownloadsDestination DOWNLOADS;

    static {
        // Build the outlined icon once and cache it
        ImageVector icon = IconCache.downloadIcon;

        // A null cache means the icon has not been built yet; otherwise the stored vector is
        // reused.
        if (icon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder(
                    "Outlined.Download",
                    24.0f, 24.0f, 24.0f, 24.0f,
                    0L, 0, false, 96
            );

            List emptyPath = EmptyPathData.pathNodes;
            long color = Color2.value;
            SolidBrush brush = new SolidBrush(color);

            PathBuilder path = new PathBuilder(0);
            // First subpath runs from (19, 9) left to (15, 9), up to (15, 3), across to (9, 3),
            // down to (9, 9) and out to (5, 9). The helper call then receives the two offset pairs
            // (7, 7) and (7, -7) and finishes the subpath.
            path.moveTo(19f, 9f);
            path.horizontalLineToRelative(-4f);
            path.lineTo(15f, 3f);
            path.lineTo(9f, 3f);
            path.verticalLineToRelative(6f);
            path.lineTo(5f, 9f);
            LayoutUtils.relativeLinesAndClose(path, 7f, 7f, 7f, -7f);
            // Second subpath: a shaft from (11, 11) up to (11, 5), across to (13, 5) and down to
            // (13, 11). It then goes out to (14.17, 11), to the tip at (12, 13.17), to (9.83, 11)
            // and back to (11, 11).
            path.moveTo(11f, 11f);
            path.lineTo(11f, 5f);
            path.horizontalLineToRelative(2f);
            path.verticalLineToRelative(6f);
            path.horizontalLineToRelative(1.17f);
            path.lineTo(12f, 13.17f);
            path.lineTo(9.83f, 11f);
            path.lineTo(11f, 11f);
            path.close();
            // Third subpath: a 14 by 2 bar spanning (5, 18) to (19, 20).
            path.moveTo(5f, 18f);
            path.horizontalLineToRelative(14f);
            path.verticalLineToRelative(2f);
            path.lineTo(5f, 20f);
            path.close();

            ImageVectorBuilder.addPath(builder, path.nodes, 0, brush);

            icon = builder.build();
            // Cached so the shared field holds the built icon afterwards.
            IconCache.downloadIcon = icon;
        }

        DOWNLOADS = new DownloadsDestination(
                "downloads",
                "Downloads",
                R.string.nav_downloads,
                icon,
                StringResources.filledDownloads(),
                96
        );
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // Equality is by class only, which keeps it consistent with the constant hashCode.
        return obj instanceof DownloadsDestination;
    }

    @Override
    public final int hashCode() {
        return 425795594;
    }

    @Override
    public final String toString() {
        return "Downloads";
    }

    public DownloadsDestination(String route, String title, int labelRes, ImageVector icon, ImageVector filledIcon, int flags) {
        super(route, title, labelRes, icon, filledIcon, flags);
    }
}
