package start;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.CompositionHost;
import androidx.compose.runtime.RecordedNode;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * The program's start under Robolectric (README: "Start"), not a test: it launches the activity
 * that the manifest names as launcher, or the one that -Dstart.activity names, and prints what its
 * screen shows: its views, and the node tree that its composition recorded. -Dstart.steps drives it
 * first, as a user would: steps separated by ';', each one of click:TEXT (click:TEXT#N the Nth match), longclick:TEXT, type:LABEL=VALUE, key:NAME
 * (DPAD_DOWN, BACK, ...), back, wait (until the main looper and the work it waits on are quiet, at
 * most a few seconds) and print; the screen is printed after the last step. After the start and each
 * step it prints the toasts shown and the activities' intents started since the step before, and goes
 * on with the activity that replaces the current one (a recreate) or that the app started inside the
 * app, and back with the one below when that finishes. -Dstart.installed names the other apps that the
 * device has (packages separated by ','). Surefire leaves it out of the test run.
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
        for (String installed : System.getProperty("start.installed", "").split(",")) {
            if (installed.isBlank()) continue;
            PackageInfo info = new PackageInfo();
            info.packageName = installed.trim();
            Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        activities.push(Robolectric.buildActivity(type).setup());
        System.out.println("== " + name);
        follow();
        for (String step : System.getProperty("start.steps", "").split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            System.out.println("== " + step);
            run(activities.peek().get(), step);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            follow();
        }
        show(activities.peek().get());
    }

    /** The running activities, the current one first. */
    private final Deque<ActivityController<? extends Activity>> activities = new ArrayDeque<>();
    private int toastsSeen;
    private Activity current;

    /**
     * Prints the toasts and started intents since the last call; an intent for an activity of the app
     * starts it, the current one pausing under it; a finished activity gives way to the one below.
     */
    private void follow() throws ClassNotFoundException {
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        List<android.widget.Toast> toasts = app.getShownToasts();
        for (; toastsSeen < toasts.size(); toastsSeen++) {
            System.out.println("== toast: " + ReflectionHelpers.getField(Shadow.extract(toasts.get(toastsSeen)), "text"));
        }
        for (Intent intent; (intent = app.getNextStartedActivity()) != null; ) {
            StringBuilder extras = new StringBuilder();
            if (intent.getExtras() != null) {
                for (String key : intent.getExtras().keySet()) extras.append(' ').append(key).append('=').append(intent.getExtras().get(key));
            }
            System.out.println("== started: " + intent + extras);
            if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                activities.peek().pause().stop();
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                activities.push(Robolectric.buildActivity(type, intent).setup());
            }
        }
        ActivityController<? extends Activity> top = activities.peek();
        for (Iterator<ActivityController<? extends Activity>> it = activities.iterator(); it.hasNext() && activities.size() > 1; ) {
            ActivityController<? extends Activity> controller = it.next();
            if (controller.get().isFinishing()) {
                controller.destroy();
                it.remove();
            }
        }
        if (activities.peek() != top) activities.peek().restart().resume();
        // A recreate (a skin or language pick) gives the same controller a new activity.
        if (current != null && activities.peek().get() != current) System.out.println("== now " + activities.peek().get().getClass().getName());
        current = activities.peek().get();
    }

    private static void run(Activity activity, String step) throws InterruptedException {
        String arg = step.substring(step.indexOf(':') + 1);
        CompositionHost composition = compositionOf(activity);
        View content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (step.matches("click:.*#\\d+")) {
            // click:TEXT#N: the Nth clickable node that TEXT reaches, where it shows more than once (a tab and a menu entry).
            List<RecordedNode> found = new java.util.ArrayList<>();
            if (composition != null) clickables(composition.getRoot(), arg.substring(0, arg.lastIndexOf('#')), null, found);
            int n = Integer.parseInt(arg.substring(arg.lastIndexOf('#') + 1));
            if (found.size() < n) throw new IllegalStateException("nothing shows \"" + arg + "\"");
            found.get(n - 1).click();
        } else if (step.startsWith("click:")) {
            RecordedNode node = composition != null ? composition.getRoot().target(arg, it -> it.getOnClick() != null) : null;
            View view = find(content, arg, false);
            if (node != null) node.click();
            else if (view != null) view.performClick();
            else throw new IllegalStateException("nothing shows \"" + arg + "\"");
        } else if (step.startsWith("longclick:")) {
            RecordedNode node = composition != null ? composition.getRoot().target(arg, it -> it.getOnLongClick() != null) : null;
            if (node == null || node.getOnLongClick() == null) throw new IllegalStateException("nothing takes a long click at \"" + arg + "\"");
            node.longClick();
        } else if (step.startsWith("type:")) {
            String label = arg.substring(0, arg.indexOf('=')), value = arg.substring(arg.indexOf('=') + 1);
            RecordedNode node = composition != null ? composition.getRoot().target(label, it -> it.getOnValueChange() != null) : null;
            View view = find(content, label, true);
            if (node != null) node.input(value);
            else if (view != null) ((EditText) view).setText(value);
            else throw new IllegalStateException("no text field \"" + label + "\"");
        } else if (step.startsWith("key:")) {
            int code = KeyEvent.keyCodeFromString("KEYCODE_" + arg);
            long now = SystemClock.uptimeMillis();
            // Activity.dispatchKeyEvent's path, the window's views and then onKeyDown/onKeyUp: androidx.core's
            // step before it needs androidx.core's resources, which this build does not generate.
            for (KeyEvent event : new KeyEvent[] {new KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0), new KeyEvent(now, now, KeyEvent.ACTION_UP, code, 0)}) {
                if (!activity.getWindow().superDispatchKeyEvent(event)) {
                    event.dispatch(activity, activity.getWindow().getDecorView().getKeyDispatcherState(), activity);
                }
            }
        } else if (step.equals("back")) {
            activity.onBackPressed();
        } else if (step.equals("wait")) {
            // Robolectric plays no media: a video still playing (the intro) plays to its end.
            if (composition != null) endVideos(composition.getRoot());
            // Until the main looper has stayed idle for half a second, at most five seconds, so that
            // work on other threads (a server's answer) can post its result back; its clock moves on with
            // the time waited, so delayed work (a poll, a debounce) runs.
            ShadowLooper main = Shadows.shadowOf(Looper.getMainLooper());
            long end = System.currentTimeMillis() + 5000;
            for (int quiet = 0; quiet < 5 && System.currentTimeMillis() < end; ) {
                main.idleFor(java.time.Duration.ofMillis(100));
                Thread.sleep(100);
                quiet = main.isIdle() ? quiet + 1 : 0;
            }
        } else if (step.equals("print")) {
            show(activity);
        } else {
            throw new IllegalArgumentException("unknown step: " + step);
        }
    }

    private static void clickables(RecordedNode node, String label, RecordedNode clickable, List<RecordedNode> found) {
        if (node.getOnClick() != null) clickable = node;
        if ((label.equals(node.getText()) || label.equals(node.getDescription())) && clickable != null) found.add(clickable);
        for (RecordedNode child : node.getChildren()) clickables(child, label, clickable, found);
    }

    private static void endVideos(RecordedNode node) {
        if (node.getValue() instanceof VideoView && ((VideoView) node.getValue()).isPlaying()) {
            Shadows.shadowOf((VideoView) node.getValue()).getOnCompletionListener().onCompletion(null);
        }
        for (RecordedNode child : new java.util.ArrayList<>(node.getChildren())) endVideos(child);
    }

    private static CompositionHost compositionOf(Activity activity) {
        return activity instanceof ComponentActivity ? ComponentActivityKt.compositionOf((ComponentActivity) activity) : null;
    }

    private static void show(Activity activity) {
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "");
        CompositionHost composition = compositionOf(activity);
        if (composition != null) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            System.out.println("== composition");
            System.out.print(composition.getRoot().print());
        }
    }

    /** The first view whose text or description is label; for a field, the EditText with that hint. */
    private static View find(View view, String label, boolean field) {
        if (field ? view instanceof EditText && label.equals(String.valueOf(((EditText) view).getHint()))
            : view instanceof TextView && label.contentEquals(((TextView) view).getText()) || label.contentEquals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), label, field);
                if (found != null) return found;
            }
        }
        return null;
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
