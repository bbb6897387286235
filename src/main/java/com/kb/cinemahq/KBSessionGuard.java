/*
 * Runs at most one background thread per process that checks the stored session with the panel
 * server every minute. The AtomicBoolean makes start a no-op while a monitor runs and is reset
 * when it ends, so a later start can begin again. The loop stops when the app is not configured or
 * has no token. A 401 or 403 reply wipes managed data through KBLogoutActivity.clearManagedData
 * and opens the login screen in a new task; any other status, including 0 for a network error,
 * keeps it polling.
 */
package com.kb.cinemahq;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public final class KBSessionGuard {
    private static final String STORE = "kb_cinemahq";
    private static final AtomicBoolean RUNNING = new AtomicBoolean(false);

    private KBSessionGuard() {}

    public static void start() {
        if (!RUNNING.compareAndSet(false, true)) return;
        Application application = currentApplication();
        if (application == null) {
            // Resetting the flag lets a later call try again once an Application exists.
            RUNNING.set(false);
            return;
        }
        new Thread(() -> monitor(application), "KBSessionGuard").start();
    }

    private static void monitor(Application application) {
        try {
            while (true) {
                // The first check happens a minute after start, not immediately.
                Thread.sleep(60_000L);
                // MODE_MULTI_PROCESS makes each read reload the file if it changed, so changes
                // made by another process are seen.
                SharedPreferences store = application.getSharedPreferences(STORE, Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
                String token = store.getString("token", "");
                if (!store.getBoolean("configured", false) || token.isEmpty()) return;
                int status = validate(token);
                // A rejected session sends the user back to the login screen.
                if (status == HttpURLConnection.HTTP_UNAUTHORIZED || status == HttpURLConnection.HTTP_FORBIDDEN) {
                    KBLogoutActivity.clearManagedData(application);
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName(application.getPackageName(), KBLoginActivity.class.getName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    application.startActivity(intent);
                    return;
                }
            }
        } catch (InterruptedException exception) {
            // Restores the interrupt flag; the finally block still clears RUNNING.
            Thread.currentThread().interrupt();
        } finally {
            RUNNING.set(false);
        }
    }

    /**
     * Returns the HTTP status of a "session" request, or 0 on any exception, which the caller does
     * not treat as a rejection.
     */
    private static int validate(String token) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(KBPanelConfig.API_URL).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(5_000);
            connection.setReadTimeout(5_000);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            connection.setDoOutput(true);
            JSONObject payload = new JSONObject();
            payload.put("action", "session");
            payload.put("session_token", token);
            try (OutputStream output = connection.getOutputStream()) {
                output.write(payload.toString().getBytes(StandardCharsets.UTF_8));
            }
            return connection.getResponseCode();
        } catch (Exception exception) {
            return 0;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception exception) {
            return null;
        }
    }
}
