package com.kb.cinemahq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.app.mlounge.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class KBLoginActivityTest {

    @Test
    public void panelRefusesSignInAndTheFormShowsItsMessage() throws Exception {
        KBLoginActivity activity = Robolectric.buildActivity(KBLoginActivity.class).setup().get();
        ViewGroup form = (ViewGroup) activity.findViewById(android.R.id.content);
        ViewGroup fields = (ViewGroup) form.getChildAt(0);
        ((EditText) fields.getChildAt(1)).setText("viewer");
        ((EditText) fields.getChildAt(2)).setText("secret");
        Button submit = (Button) fields.getChildAt(3);
        TextView message = (TextView) fields.getChildAt(4);

        submit.performClick();
        assertFalse(submit.isEnabled());
        long deadline = System.currentTimeMillis() + 15_000;
        while (!submit.isEnabled() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        assertEquals("This panel does not grant sessions.", message.getText().toString());
        assertFalse(activity.isFinishing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.getSharedPreferences("kb_cinemahq", Context.MODE_PRIVATE).getBoolean("configured", false));
    }

    @Test
    public void savedSessionGoesStraightToTheApp() {
        RuntimeEnvironment.getApplication().getSharedPreferences("kb_cinemahq", Context.MODE_PRIVATE).edit()
            .putString("token", "t").putBoolean("configured", true).commit();
        ActivityController<KBLoginActivity> controller = Robolectric.buildActivity(KBLoginActivity.class).setup();

        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(controller.get().isFinishing());
    }
}
