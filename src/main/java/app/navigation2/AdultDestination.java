/*
 * Defines the single ADULT navigation destination and, while the class initializes, makes sure its
 * outlined lock icon exists. The static block reuses AppIcons.lockIcon when it is already set.
 * Otherwise it draws the icon with a PathBuilder, wraps that path in an ImageVectorBuilder with a
 * solid brush and writes the result back to the same field. The instance then pairs that icon with
 * the filled variant from CursorUtil and with the route, title and string resource handed to the
 * superclass.
 */
package app.navigation2;

import vector.EmptyPathData;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.PathBuilder;

import com.app.mlounge.R;

import java.util.List;

import icons.AppIcons;
import cursor.CursorUtil;

import graphics.Color2;
import graphics.SolidBrush;

public final class AdultDestination extends ObjectFlowContinuation5 {

    public static final AdultDestination ADULT;

    static {
        // Build the outlined icon once and cache it
        ImageVector icon = AppIcons.lockIcon;
        // Null means the shared field is still empty; when it is already set, the drawing below is
        // skipped and that same vector is used.
        if (icon == null) {
            ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
                    "Outlined.Lock",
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

            PathBuilder path = new PathBuilder(0);
            // Outer subpath: from (18, 8) it steps left to (17, 8), rises to (17, 6), arcs over
            // the top through (12, 1) to (7, 6), and after body corners at (4, 10), (6, 22) and
            // (20, 20) closes back at (18, 8).
            path.moveTo(18f, 8f);
            path.horizontalLineToRelative(-1f);
            path.lineTo(17f, 6f);
            path.curveToRelative(0f, -2.76f, -2.24f, -5f, -5f, -5f);
            path.reflectiveCurveTo(7f, 3.24f, 7f, 6f);
            path.verticalLineToRelative(2f);
            path.lineTo(6f, 8f);
            path.curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f);
            path.verticalLineToRelative(10f);
            path.curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f);
            path.horizontalLineToRelative(12f);
            path.curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f);
            path.lineTo(20f, 10f);
            path.curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f);
            path.close();
            // Second subpath: the inner shackle edge from (9, 6) over (12, 3) to (15, 6), down to
            // (15, 8), then back along y = 8 to (9, 8) and up to (9, 6).
            path.moveTo(9f, 6f);
            path.curveToRelative(0f, -1.66f, 1.34f, -3f, 3f, -3f);
            path.reflectiveCurveToRelative(3f, 1.34f, 3f, 3f);
            path.verticalLineToRelative(2f);
            path.lineTo(9f, 8f);
            path.lineTo(9f, 6f);
            path.close();
            // Third subpath: the rectangle from (6, 10) to (18, 20) inside the body.
            path.moveTo(18f, 20f);
            path.lineTo(6f, 20f);
            path.lineTo(6f, 10f);
            path.horizontalLineToRelative(12f);
            path.verticalLineToRelative(10f);
            path.close();
            // Last subpath: four curves through (14, 15), (12, 13) and (10, 15) back to (12, 17),
            // a round of radius 2 centred on (12, 15).
            path.moveTo(12f, 17f);
            path.curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f);
            path.reflectiveCurveToRelative(-0.9f, -2f, -2f, -2f);
            path.reflectiveCurveToRelative(-2f, 0.9f, -2f, 2f);
            path.reflectiveCurveToRelative(0.9f, 2f, 2f, 2f);
            path.close();

            ImageVectorBuilder.addPath(imageVectorBuilder, path.nodes, 0, brush);

            icon = imageVectorBuilder.build();
            // Written back so the shared field holds the built icon from now on.
            AppIcons.lockIcon = icon;
        }

        // The outlined icon built or reused above is the fourth argument, and the filled one comes
        // from CursorUtil.filledAdult().
        ADULT = new AdultDestination(
                "adult",
                "Adult",
                R.string.nav_adult,
                icon,
                CursorUtil.filledAdult(),
                32
        );
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            // Equality is by class alone, so any AdultDestination equals any other, which is why
            // hashCode returns one fixed value.
            return obj instanceof AdultDestination;
        }
    }

    @Override
    public final int hashCode() {
        return 1589076057;
    }

    @Override
    public final String toString() {
        return "Adult";
    }

    public AdultDestination(String route, String title, int labelRes, ImageVector icon, ImageVector filledIcon, int flags) {
        super(route, title, labelRes, icon, filledIcon, flags);
    }
}
