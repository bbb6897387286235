package start;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.CompositionHost;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The program's start under Robolectric (README: "Start"), not a test: it launches the activity
 * that the manifest names as launcher, or the one that -Dstart.activity names, and prints what its
 * screen shows: its views, and the node tree that its composition recorded. Surefire leaves it out
 * of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {

    @Test
    public void start() throws Exception {
        String name = System.getProperty("start.activity", "");
        if (name.isEmpty()) {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
            name = found.get(0).activityInfo.name;
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        Activity activity = Robolectric.buildActivity(type).setup().get();
        System.out.println("== " + name);
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "");
        CompositionHost composition = activity instanceof ComponentActivity
            ? ComponentActivityKt.compositionOf((ComponentActivity) activity) : null;
        if (composition != null) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            System.out.println("== composition");
            System.out.print(composition.getRoot().print());
        }
    }

    private static void print(View view, String indent) {
        String text = "";
        if (view instanceof TextView) {
            TextView field = (TextView) view;
            text = " \"" + field.getText() + "\"" + (field.getHint() != null ? " hint=\"" + field.getHint() + "\"" : "");
        }
        if (view.getContentDescription() != null) text += " desc=\"" + view.getContentDescription() + "\"";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
