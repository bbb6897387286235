package com.app.mlounge;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import androidx.activity.compose.ComponentActivityKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
}
