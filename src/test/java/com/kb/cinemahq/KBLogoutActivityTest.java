package com.kb.cinemahq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class KBLogoutActivityTest {

    @Test
    public void signOutWipesManagedCredentialsAndOpensTheLogin() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("kb_cinemahq", Context.MODE_PRIVATE).edit()
            .putString("token", "session").putBoolean("configured", true).commit();
        Map<String, Object> values = new LinkedHashMap<>();
        values.put("premiumize_token", "secret");
        values.put("custom_iptv_xtream_password", "pw");
        values.put("player_volume", 7L);
        KBPreferencesPatcher.apply(context, values);

        KBLogoutActivity activity = Robolectric.buildActivity(KBLogoutActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent next = null;
        long deadline = System.currentTimeMillis() + 15_000;
        while (next == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
            Thread.sleep(50);
        }

        assertEquals(KBLoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
            next.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        assertTrue(context.getSharedPreferences("kb_cinemahq", Context.MODE_PRIVATE).getAll().isEmpty());
        String stored = new String(Files.readAllBytes(
            new File(context.getFilesDir(), "datastore/cinemahq_prefs.preferences_pb").toPath()), StandardCharsets.ISO_8859_1);
        assertFalse(stored.contains("premiumize_token"));
        assertFalse(stored.contains("custom_iptv_xtream_password"));
        assertTrue(stored.contains("player_volume"));
    }
}
