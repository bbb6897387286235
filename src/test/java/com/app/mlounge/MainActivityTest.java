package com.app.mlounge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.RecordedNode;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.m0_2;

import app.catalog.ProfileManager;
import app.di2.ActivityComponent;
import app.di2.AppComponent;
import app.di2.BindingProvider;

import app.di2.MainActivityAction;
import app.di2.MediaCompletionListener;
import app.di2.MediaErrorListener;
import app.di2.NavConfig;

import java.util.LinkedHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Runs and tests start the main screen directly, behind the panel's sign-in. */
    @Test
    public void startsBehindTheSignIn() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(activity.isFinishing());
    }

    /** The main screen's content is a composition set on the Activity. */
    @Test
    public void composesItsContent() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(ComponentActivityKt.compositionOf(activity));
    }

    /**
     * The root (app/gesture/ScreenContentLambda 9 around app/ui/detail2/ScreenContentLambda 15): the
     * intro plays full screen; after its end and the profile picked on the startup screen, the consent dialog shows over the
     * home screen, its answer is kept and closes it, and the home rows come from the TMDB replacement.
     */
    @Test
    public void rootGoesFromTheIntroThroughConsentToTheHomeRows() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecordedNode tree = ComponentActivityKt.compositionOf(activity).getRoot();
        assertNotNull(tree.find("VideoView"));
        new MediaCompletionListener(activity).onCompletion(null);
        // No profile is active at a first start, so the startup screen is the profile picker.
        await(tree, () -> tree.find("Main Profile") != null);
        assertNull(tree.find("VideoView"));
        tree.target("Main Profile", node -> node.getOnClick() != null).click();
        await(tree, () -> tree.find("Appsalt okay") != null);

        tree.target("Appsalt okay", node -> node.getOnClick() != null).click();
        // The answer closes the dialog on the next pass, which may come after the home rows.
        await(tree, () -> tree.find("Orbit of Ash") != null && tree.find("Appsalt okay") == null);
        assertTrue(activity.getSharedPreferences("resource_sharing_prefs", Context.MODE_PRIVATE).getBoolean("consent_asked", false));
    }

    private static void await(RecordedNode tree, java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out on\n" + tree.print());
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Its initializer, installed in the constructor, takes the app graph's shared instances. */
    @Test
    public void injectsFromTheAppGraph() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        CinemaHQApp app = (CinemaHQApp) activity.getApplication();
        assertTrue(activity.injected);
        assertSame(app.preferences, activity.preferences);
        assertSame(app.okHttpClient, activity.okHttpClient);
    }

    /** The intro's end stops the video and opens the consent dialog; a second report does nothing. */
    @Test
    public void introEndOpensTheConsentDialogOnce() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MediaCompletionListener listener = new MediaCompletionListener(activity);
        listener.onCompletion(null);
        assertEquals(Boolean.FALSE, activity.isVideoPlaying.getValue());
        assertEquals(Boolean.TRUE, activity.showConsentDialog.getValue());

        activity.showConsentDialog.setValue(Boolean.FALSE);
        listener.onCompletion(null);
        assertEquals(Boolean.FALSE, activity.showConsentDialog.getValue());
    }

    /** A playback error ends the intro too, and consent already asked keeps the dialog closed. */
    @Test
    public void introErrorEndsItWithoutAskingAgain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getSharedPreferences("resource_sharing_prefs", Context.MODE_PRIVATE).edit()
            .putBoolean("consent_asked", true).commit();
        assertTrue(new MediaErrorListener(activity).onError(null, 1, 0));
        assertEquals(Boolean.FALSE, activity.isVideoPlaying.getValue());
        assertEquals(Boolean.FALSE, activity.showConsentDialog.getValue());
    }

    /** The startup screen's action ends loading; the event dialog's action clears the pending event. */
    @Test
    public void rootActionsEndStartupAndDismissTheEvent() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(Boolean.TRUE, activity.getStartupVisible().getValue());
        new MainActivityAction(activity, 0).invoke();
        assertEquals(Boolean.FALSE, activity.getStartupVisible().getValue());

        activity.getViewModel().state.selection.setValue(new events.UiEvent() {});
        new MainActivityAction(activity, 1).invoke();
        assertNull(activity.getViewModel().getUiEvent().getValue());
    }

    /** The account view model comes from the app's DI, over the graph's profile manager. */
    @Test
    public void accountViewModelIsBuiltByTheDi() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ProfileManager profiles = (ProfileManager) ((AppComponent) ((CinemaHQApp) activity.getApplication()).get()).profileManager.get();
        assertSame(profiles.getProfileListFlow(), activity.accountViewModel().getProfilesFlow());
    }

    /** Every view model of the activity's component is built from the graph. */
    @Test
    public void everyViewModelBindingBuilds() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppComponent graph = (AppComponent) ((CinemaHQApp) activity.getApplication()).get();
        ActivityComponent scope = new ActivityComponent(graph, new NavConfig(), new m0_2(new LinkedHashMap<>()));
        for (int index = 0; index < 18; index++) {
            assertTrue(new BindingProvider(graph, scope, index).get() instanceof ViewModel);
        }
    }
}
