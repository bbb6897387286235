/*
 * Shows a sign-out confirmation. On confirm it wipes the locally held account data, tells the
 * panel server to end the session in the background, then restarts the app at the login screen.
 * launch() needs no Context because it finds the running Application by reflection.
 * clearManagedData is shared with the session guard, so both paths erase the same keys. The order
 * in signOut matters: the token is read before the store is cleared, and the login screen opens
 * only after the network call has returned or failed.
 */
package com.kb.cinemahq;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashSet;

import org.json.JSONObject;

public final class KBLogoutActivity extends Activity {
    private static final String STORE = "kb_cinemahq";

    /**
     * Resolves the process Application through ActivityThread.currentApplication by reflection; if
     * that throws or yields null, nothing is launched. NEW_TASK is required because the Intent is
     * started from an Application context, not an Activity.
     */
    public static void launch() {
        Application application = null;
        try {
            Class<?> thread = Class.forName("android.app.ActivityThread");
            application = (Application) thread.getMethod("currentApplication").invoke(null);
        } catch (Exception ignored) {
        }
        if (application == null) return;
        Intent intent = new Intent(application, KBLogoutActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        application.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cancel and dismissing the dialog both finish the activity, so no empty screen is left
        // behind.
        new AlertDialog.Builder(this).setTitle("Sign out of CinemaHQ?")
            .setMessage("This removes the saved Xtream account and returns to the secure login screen.")
            .setNegativeButton("Cancel", (dialog, which) -> finish())
            .setPositiveButton("Sign out", (dialog, which) -> signOut())
            .setOnCancelListener(dialog -> finish())
            .show();
    }

    private void signOut() {
        SharedPreferences store = getSharedPreferences(STORE, MODE_PRIVATE);
        // Read before clearManagedData wipes the store; otherwise the token would be empty and
        // releaseConnection would send nothing.
        String token = store.getString("token", "");
        clearManagedData(this);
        // Network work stays off the main thread. openLogin always runs back on the UI thread,
        // because releaseConnection swallows every exception.
        new Thread(() -> {
            releaseConnection(token);
            runOnUiThread(this::openLogin);
        }, "KBLogout").start();
    }

    /**
     * Removes the listed keys from the DataStore file through KBPreferencesPatcher, then clears
     * the whole kb_cinemahq store. A failure in the first step is ignored so the second still
     * runs. The list matches the keys valuesFromLogin can write, except resource_sharing.
     */
    public static void clearManagedData(Context context) {
        try {
            LinkedHashSet<String> managedKeys = new LinkedHashSet<>(Arrays.asList(
                "custom_iptv_type", "custom_iptv_xtream_host", "custom_iptv_xtream_port",
                "custom_iptv_xtream_username", "custom_iptv_xtream_password",
                "custom_iptv_xtream_use_builtin_epg", "custom_iptv_has_epg",
                "premiumize_token", "torbox_token", "easynews_username", "easynews_password",
                "alldebrid_token", "real_debrid_token", "real_debrid_refresh_token",
                "real_debrid_client_id", "real_debrid_client_secret", "real_debrid_token_expiry",
                "trakt_token", "trakt_refresh_token", "trakt_token_expiry"
            ));
            KBPreferencesPatcher.remove(context, managedKeys);
        } catch (Exception ignored) {
        }
        // commit rather than apply, so the store is empty on disk before the caller moves on.
        context.getSharedPreferences(STORE, MODE_PRIVATE).edit().clear().commit();
    }

    private void openLogin() {
        // Closes every activity in this task before login starts in a fresh, cleared task.
        finishAffinity();
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(getPackageName(), KBLoginActivity.class.getName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    private void releaseConnection(String token) {
        // With no token there is no server session to end, so no request is made.
        if (token == null || token.isEmpty()) return;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(KBPanelConfig.API_URL).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(3000);
            connection.setReadTimeout(3000);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            connection.setDoOutput(true);
            JSONObject payload = new JSONObject();
            payload.put("action", "logout");
            payload.put("session_token", token);
            try (OutputStream output = connection.getOutputStream()) {
                output.write(payload.toString().getBytes(StandardCharsets.UTF_8));
            }
            // Reading the response code makes the request complete. The value itself is unused,
            // and each of connect and read is bounded at 3 seconds.
            connection.getResponseCode();
        } catch (Exception ignored) {
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
