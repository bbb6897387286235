package com.kb.cinemahq;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.mlounge.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * The launcher: signs in to the panel. A saved session goes straight on to the app; otherwise the
 * form posts the login, and only a session that the panel grants opens the app.
 */
public final class KBLoginActivity extends Activity {
    private static final String STORE = "kb_cinemahq";
    private EditText username;
    private EditText password;
    private Button submit;
    private TextView message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences store = getSharedPreferences(STORE, MODE_PRIVATE);
        if (store.getBoolean("configured", false) && !store.getString("token", "").isEmpty()) {
            openApp();
            return;
        }
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (48 * getResources().getDisplayMetrics().density);
        form.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(this);
        title.setText("Sign in to CinemaHQ");
        title.setTextSize(24);
        username = new EditText(this);
        username.setHint("Username");
        username.setSingleLine(true);
        password = new EditText(this);
        password.setHint("Password");
        password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        submit = new Button(this);
        submit.setText("Sign in");
        submit.setOnClickListener(view -> signIn());
        message = new TextView(this);
        form.addView(title);
        form.addView(username);
        form.addView(password);
        form.addView(submit);
        form.addView(message);
        setContentView(form);
    }

    private void signIn() {
        String user = username.getText().toString().trim();
        String secret = password.getText().toString();
        submit.setEnabled(false);
        message.setText("Signing in…");
        // The request runs off the UI thread; its outcome comes back to it.
        new Thread(() -> {
            String refusal = login(user, secret);
            runOnUiThread(() -> {
                if (refusal == null) {
                    openApp();
                } else {
                    message.setText(refusal);
                    submit.setEnabled(true);
                }
            });
        }, "KBLogin").start();
    }

    /**
     * Returns null once the panel has granted a session and its settings are stored, otherwise the
     * message to show.
     */
    private String login(String user, String secret) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(KBPanelConfig.API_URL).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(10_000);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            connection.setDoOutput(true);
            JSONObject payload = new JSONObject();
            payload.put("action", "login");
            payload.put("username", user);
            payload.put("password", secret);
            try (OutputStream output = connection.getOutputStream()) {
                output.write(payload.toString().getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            String body = readAll(status < 400 ? connection.getInputStream() : connection.getErrorStream());
            JSONObject data = body.trim().startsWith("{") ? new JSONObject(body) : new JSONObject();
            String token = data.optString("session_token", "");
            if (status != HttpURLConnection.HTTP_OK || token.isEmpty()) {
                return data.optString("message", "Sign-in failed (HTTP " + status + ")");
            }
            KBPreferencesPatcher.apply(this, KBPreferencesPatcher.valuesFromLogin(data));
            KBPreferencesPatcher.updateManagedProviders(this, data);
            KBNavPolicy.apply(this, data);
            getSharedPreferences(STORE, MODE_PRIVATE).edit()
                .putString("token", token)
                .putBoolean("configured", true)
                .commit();
            return null;
        } catch (Exception exception) {
            return "Unable to reach the panel";
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    private void openApp() {
        KBSessionGuard.start();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    private static String readAll(InputStream input) throws Exception {
        if (input == null) return "";
        try (InputStream stream = input) {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int amount;
            while ((amount = stream.read(buffer)) > 0) output.write(buffer, 0, amount);
            return output.toString("UTF-8");
        }
    }
}
