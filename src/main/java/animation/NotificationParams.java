/*
 * Acts as one of many different objects chosen by kind and payload. Each constructor sets kind and
 * stores a payload of a specific type. These include a copied notification Bundle, shared
 * preferences, a crash report controller or handler task, an analytics receiver or host, a request
 * queue, a transform handle, a CoordinatorLayout or a delegating animation provider. Every method
 * casts payload to the type it expects, so it only works on an instance built with a matching
 * payload; a mismatch throws ClassCastException. Only get and sendReportsOnSettings branch on
 * kind.
 */
package animation;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Region;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.MissingFormatArgumentException;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Result;
import kotlin.Unit;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.CancellableContinuation;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class NotificationParams implements BooleanFlowContinuation, DefaultBooleanProvider, sf.EventReceiver, tf.AnalyticsProvider, sf.EventSink, ee.TaskCallback, Callback, l4.WindowInsetsListener {
    /**
     * Set once by the constructor; read only by get and sendReportsOnSettings.
     */
    public final int kind;
    /**
     * Not final because registerAnalyticsReceiver replaces it after construction.
     */
    public Object payload;

    @Override
    public final ObjectFlowContinuation6 get(int i) {
        // Kind 0 instances hold a CursorUtils, which is returned directly; any other kind returns
        // the payload as an ObjectFlowContinuation6.
        switch (kind) {
            case 0:
                return (CursorUtils) payload;
            default:
                return (ObjectFlowContinuation6) payload;
        }
    }

    public NotificationParams(Context context) {
        // Kind 10 keeps the app-id SharedPreferences as payload.
        kind = 10;
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences prefs = context.getSharedPreferences("com.google.android.gms.appid", 0);
        payload = prefs;
        File flagFile = new File(context.getNoBackupFilesDir(), "com.google.android.gms.appid-no-backup");
        // A newly created marker file means the app data was restored from a backup, so stored state is stale.
        if (!flagFile.exists()) {
            try {
                // Only the call that actually creates the file may clear state, so a marker that
                // already exists never triggers clearing.
                if (flagFile.createNewFile()) {
                    boolean empty;
                    // Reads and the clear lock on this instance, so they do not interleave with
                    // other synchronized access through it.
                    synchronized (this) {
                        empty = prefs.getAll().isEmpty();
                    }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state");
                        synchronized (this) {
                            // commit writes synchronously, so the clear is on disk before
                            // construction continues.
                            prefs.edit().clear().commit();
                        }
                    }
                }
            } catch (IOException e) {
                // Level 3 is Log.DEBUG, so the failure is only logged when debug logging is
                // enabled for the tag.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                }
            }
        }
    }

    /**
     * Builds a JSON object with the event name under "name" and every bundle entry under
     * "parameters". For example, "purchase" with {item=x} yields an object like
     * {"name":"purchase","parameters":{"item":"x"}}. Here put takes the value first and the key
     * second.
     */
    public static String encodeEvent(String name, Bundle params) {
        bi.JsonObject2 event = new bi.JsonObject2();
        bi.JsonObject2 paramsJson = new bi.JsonObject2();
        for (String key : params.keySet()) {
            paramsJson.put(params.get(key), key);
        }
        event.put(name, "name");
        event.put(paramsJson, "parameters");
        return event.toString();
    }

    /**
     * Drops the six-character "gcm.n." prefix for log messages, e.g. "gcm.n.title" becomes
     * "title"; other keys come back unchanged.
     */
    public static String stripGcmPrefix(String key) {
        return key.startsWith("gcm.n.") ? key.substring(6) : key;
    }

    @Override
    public final l4.InsetsSnapshot onApplyWindowInsets(View view, l4.InsetsSnapshot windowInsets) {
        l4.InsetsHolder insetsImpl = windowInsets.impl;
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) payload;
        // Identical insets are returned untouched, without another layout pass.
        if (Objects.equals(coordinatorLayout.H, windowInsets)) {
            return windowInsets;
        }
        coordinatorLayout.H = windowInsets;
        // The layout stores whether there is a top inset, and drawing is kept enabled when that is
        // true or when it has a background.
        boolean hasTopInset = windowInsets.getTopInset() > 0;
        coordinatorLayout.I = hasTopInset;
        coordinatorLayout.setWillNotDraw(!hasTopInset && coordinatorLayout.getBackground() == null);
        if (!insetsImpl.isConsumed()) {
            int childCount = coordinatorLayout.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = coordinatorLayout.getChildAt(i);
                Field field = l4.ViewCompatFlags.cachedField;
                if (childAt.getFitsSystemWindows() && ((y3.ChildLayoutParams) childAt.getLayoutParams()).behavior != null && insetsImpl.isConsumed()) {
                    break;
                }
            }
        }
        // Any change in insets ends in a layout request so children are measured against the new
        // values.
        coordinatorLayout.requestLayout();
        return windowInsets;
    }

    @Override
    public final boolean isDefaultEnabled() {
        ((tg.DelegatingProvider) payload).getClass();
        return false;
    }

    @Override
    public final ee.WorkTask sendReportsOnSettings(Object settingsData) {
        switch (kind) {
            // Kind 13 returns a task that completes only when both pending-report submission and
            // report sending finish.
            case 13: {
                ee.WorkTask result;
                cg.AppSettings appSettings = (cg.AppSettings) settingsData;
                uf.CrashReportController crashReportController = ((uf.CrashHandlerTask) payload).controller;
                if (appSettings == null) {
                    Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
                    // A null settings object yields an already completed task, so callers are not
                    // left waiting.
                    result = a.TaskUtils.completed(null);
                } else {
                    result = a.TaskUtils.whenAll(Arrays.asList(new ee.TaskBase[]{
                            uf.CrashReportController.submitPendingReports(crashReportController),
                            crashReportController.reportUploader.sendReports(null, crashReportController.workers.common)}));
                }
                return result;
            }
            default: {
                ee.WorkTask result2;
                cg.AppSettings appSettings2 = (cg.AppSettings) settingsData;
                u8.ReportSender reportSender = (u8.ReportSender) payload;
                if (appSettings2 == null) {
                    Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
                    result2 = a.TaskUtils.completed(null);
                } else {
                    uf.CrashReportController controller = (uf.CrashReportController) reportSender.target;
                    uf.CrashReportController.submitPendingReports(controller);
                    controller.reportUploader.sendReports(null, controller.workers.common);
                    controller.sendResult.complete(null);
                    result2 = a.TaskUtils.completed(null);
                }
                return result2;
            }
        }
    }

    public final boolean getBoolean(String str) {
        String rawValue = getRawValue(str);
        // True for "1" or any case of "true"; a missing key gives null, which parseBoolean reads
        // as false.
        return "1".equals(rawValue) || Boolean.parseBoolean(rawValue);
    }

    @Override
    public final void logBreadcrumb(String str, Bundle bundle) {
        uf.AnalyticsReceiver analyticsReceiver = (uf.AnalyticsReceiver) payload;
        // Without a registered receiver, breadcrumbs are silently dropped.
        if (analyticsReceiver != null) {
            try {
                // The "$A$:" prefix marks the breadcrumb text as an analytics event.
                String str2 = "$A$:" + encodeEvent(str, bundle);
                uf.CrashContext crashContext = analyticsReceiver.crashContext;
                // The breadcrumb time is milliseconds since the crash context's start time, not
                // wall-clock time.
                long currentTimeMillis = System.currentTimeMillis() - crashContext.startTime;
                crashContext.workers.common.submit(new uf.BreadcrumbTask(crashContext, currentTimeMillis, str2, 0));
            } catch (bi.JsonException unused) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public final WebViewLoadTask transform(WebViewLoadTask webViewLoadTask, WebViewLoadTask webViewLoadTask2, WebViewLoadTask webViewLoadTask3) {
        // transform, combine, interpolate and computeDuration all forward unchanged to the
        // DelegatingProvider held by kind 2 instances.
        return ((tg.DelegatingProvider) payload).transform(webViewLoadTask, webViewLoadTask2, webViewLoadTask3);
    }

    @Override
    public final WebViewLoadTask combine(long j, WebViewLoadTask webViewLoadTask, WebViewLoadTask webViewLoadTask2, WebViewLoadTask webViewLoadTask3) {
        return ((tg.DelegatingProvider) payload).combine(j, webViewLoadTask, webViewLoadTask2, webViewLoadTask3);
    }

    @Override
    public final WebViewLoadTask interpolate(long j, WebViewLoadTask webViewLoadTask, WebViewLoadTask webViewLoadTask2, WebViewLoadTask webViewLoadTask3) {
        return ((tg.DelegatingProvider) payload).interpolate(j, webViewLoadTask, webViewLoadTask2, webViewLoadTask3);
    }

    @Override
    public final long computeDuration(WebViewLoadTask webViewLoadTask, WebViewLoadTask webViewLoadTask2, WebViewLoadTask webViewLoadTask3) {
        return ((tg.DelegatingProvider) payload).computeDuration(webViewLoadTask, webViewLoadTask2, webViewLoadTask3);
    }

    public final Integer getInteger(String str) {
        String rawValue = getRawValue(str);
        // A missing or empty value gives null without logging; only a present but unparsable value
        // logs a warning.
        if (TextUtils.isEmpty(rawValue)) {
            return null;
        }
        try {
            return Integer.parseInt(rawValue);
        } catch (NumberFormatException unused) {
            // E.g. key "gcm.n.badge" with value "abc" logs "Couldn't parse value of badge(abc)
            // into an int" and returns null.
            String stripGcmPrefix = stripGcmPrefix(str);
            StringBuilder sb = new StringBuilder(String.valueOf(stripGcmPrefix).length() + 40 + rawValue.length());
            sb.append("Couldn't parse value of ");
            sb.append(stripGcmPrefix);
            sb.append("(");
            sb.append(rawValue);
            sb.append(") into an int");
            Log.w("NotificationParams", sb.toString());
            return null;
        }
    }

    @Override
    public final void onFailure(Call call, IOException iOException) {
        ((hf.HttpCallback) payload).handleFailure(iOException);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        ((hf.HttpCallback) payload).handleResponse(response);
    }

    public final String getLocalizationKey(String str) {
        // Appends "_loc_key", e.g. "gcm.n.title" looks up "gcm.n.title_loc_key", with the same
        // "gcm.notification." fallback as any raw read.
        return getRawValue(str.concat("_loc_key"));
    }

    public final Long getEventTime() {
        // Same parse-or-null rules as getInteger, but yields a Long for the event time.
        String rawValue = getRawValue("gcm.n.event_time");
        if (TextUtils.isEmpty(rawValue)) {
            return null;
        }
        try {
            return Long.parseLong(rawValue);
        } catch (NumberFormatException unused) {
            String stripGcmPrefix = stripGcmPrefix("gcm.n.event_time");
            StringBuilder sb = new StringBuilder(String.valueOf(stripGcmPrefix).length() + 42 + rawValue.length());
            sb.append("Couldn't parse value of ");
            sb.append(stripGcmPrefix);
            sb.append("(");
            sb.append(rawValue);
            sb.append(") into a long");
            Log.w("NotificationParams", sb.toString());
            return null;
        }
    }

    // Falls back to the "gcm.notification." form of a "gcm.n." key when only that one is present.
    public final String getRawValue(String str) {
        Bundle bundle = (Bundle) payload;
        // The fallback is tried only when the exact key is absent and it uses the short prefix.
        if (!bundle.containsKey(str) && str.startsWith("gcm.n.")) {
            // Every "gcm.n." occurrence is replaced, e.g. "gcm.n.title" becomes
            // "gcm.notification.title"; when neither form exists, getString returns null.
            String replace = !str.startsWith("gcm.n.") ? str : str.replace("gcm.n.", "gcm.notification.");
            if (bundle.containsKey(replace)) {
                str = replace;
            }
        }
        return bundle.getString(str);
    }

    public final bi.JsonArray2 getJsonArray(String str) {
        // Missing, empty or malformed JSON all give null, and only malformed JSON is logged.
        String rawValue = getRawValue(str);
        if (TextUtils.isEmpty(rawValue)) {
            return null;
        }
        try {
            return new bi.JsonArray2(rawValue);
        } catch (bi.JsonException unused) {
            String stripGcmPrefix = stripGcmPrefix(str);
            StringBuilder sb = new StringBuilder(String.valueOf(stripGcmPrefix).length() + 38 + String.valueOf(rawValue).length());
            sb.append("Malformed JSON for key ");
            sb.append(stripGcmPrefix);
            sb.append(": ");
            sb.append(rawValue);
            sb.append(", falling back to default");
            Log.w("NotificationParams", sb.toString());
            return null;
        }
    }

    /**
     * Expects a three-element array of color string, on-time and off-time, e.g.
     * ["#FF0000",100,200] gives {0xFFFF0000,100,200}. Any other length, an unparsable color or a
     * parsed color of -16777216 logs a warning and returns null.
     */
    public final int[] getLightSettings() {
        bi.JsonArray2 jsonArray = getJsonArray("gcm.n.light_settings");
        if (jsonArray == null) {
            return null;
        }
        int[] iArr = new int[3];
        try {
            int i = 0;
            if (jsonArray.values.size() == 3) {
                // Color.parseColor throws IllegalArgumentException for unknown color strings,
                // which the second catch handles.
                int parseColor = Color.parseColor(jsonArray.getString(0));
                if (parseColor == -16777216) {
                    throw new IllegalArgumentException("Transparent color is invalid");
                }
                iArr[0] = parseColor;
                Number f = jsonArray.getNumber(1);
                int i2 = 0;
                // Null numeric entries become 0 rather than failing.
                iArr[1] = f == null ? 0 : f.intValue();
                Number f2 = jsonArray.getNumber(2);
                if (f2 != null) {
                    i2 = f2.intValue();
                }
                iArr[2] = i2;
                return iArr;
            }
            throw new bi.JsonException("lightSettings don't have all three fields");
        } catch (bi.JsonException unused) {
            StringBuilder sb = new StringBuilder();
            sb.append("LightSettings is invalid: ");
            sb.append(jsonArray);
            sb.append(". Skipping setting LightSettings");
            Log.w("NotificationParams", sb.toString());
            return null;
        } catch (IllegalArgumentException e) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("LightSettings is invalid: ");
            sb2.append(jsonArray);
            sb2.append(". ");
            sb2.append(e.getMessage());
            sb2.append(". Skipping setting LightSettings");
            Log.w("NotificationParams", sb2.toString());
            return null;
        }
    }

    public final long[] getVibrateTimings() {
        bi.JsonArray2 jsonArray = getJsonArray("gcm.n.vibrate_timings");
        if (jsonArray == null) {
            return null;
        }
        try {
            ArrayList arrayList = jsonArray.values;
            // At least two entries are required, e.g. [0,200,100] is accepted but [500] is
            // rejected with a warning.
            if (arrayList.size() <= 1) {
                throw new bi.JsonException("vibrateTimings have invalid length");
            }
            int size = arrayList.size();
            long[] jArr = new long[size];
            for (int i = 0; i < size; i++) {
                Number f = jsonArray.getNumber(i);
                // Null entries become 0; a NumberFormatException from reading an entry is caught
                // below and voids the whole array.
                jArr[i] = f == null ? 0L : f.longValue();
            }
            return jArr;
        } catch (bi.JsonException | NumberFormatException unused) {
            StringBuilder sb = new StringBuilder();
            sb.append("User defined vibrateTimings is invalid: ");
            sb.append(jsonArray);
            sb.append(". Skipping setting vibrateTimings.");
            Log.w("NotificationParams", sb.toString());
            return null;
        }
    }

    public final Object[] getLocalizedArgs(String str) {
        // Reads the "_loc_args" JSON array for the key and returns its elements as strings, or
        // null when that array is absent or malformed.
        bi.JsonArray2 jsonArray = getJsonArray(str.concat("_loc_args"));
        if (jsonArray == null) {
            return null;
        }
        int size = jsonArray.values.size();
        String[] strArr = new String[size];
        for (int i = 0; i < size; i++) {
            strArr[i] = jsonArray.getString(i);
        }
        return strArr;
    }

    /**
     * Resolves a display string in three steps. A literal value under the key wins outright.
     * Otherwise its "_loc_key" names a string resource in the package str, formatted with the
     * "_loc_args" values when they exist. Null is returned when there is no localization key, no
     * such resource, or too few format arguments.
     */
    public final String getLocalizedMessage(Resources resources, String str, String str2) {
        String rawValue = getRawValue(str2);
        if (!TextUtils.isEmpty(rawValue)) {
            return rawValue;
        }
        String localizationKey = getLocalizationKey(str2);
        if (TextUtils.isEmpty(localizationKey)) {
            return null;
        }
        int identifier = resources.getIdentifier(localizationKey, "string", str);
        // Resources.getIdentifier returns 0 when no resource matches.
        if (identifier == 0) {
            String stripGcmPrefix = stripGcmPrefix(str2);
            String stripGcmPrefix2 = stripGcmPrefix("_loc_key");
            StringBuilder sb = new StringBuilder(String.valueOf(stripGcmPrefix2).length() + 49 + String.valueOf(stripGcmPrefix).length() + String.valueOf(str2).length());
            sb.append(stripGcmPrefix);
            sb.append(stripGcmPrefix2);
            sb.append(" resource not found: ");
            sb.append(str2);
            sb.append(" Default value will be used.");
            Log.w("NotificationParams", sb.toString());
            return null;
        }
        Object[] localizedArgs = getLocalizedArgs(str2);
        if (localizedArgs == null) {
            return resources.getString(identifier);
        }
        try {
            return resources.getString(identifier, localizedArgs);
        } catch (MissingFormatArgumentException e) {
            String stripGcmPrefix3 = stripGcmPrefix(str2);
            String arrays = Arrays.toString(localizedArgs);
            StringBuilder sb2 = new StringBuilder(String.valueOf(stripGcmPrefix3).length() + 58 + arrays.length());
            sb2.append("Missing format argument for ");
            sb2.append(stripGcmPrefix3);
            sb2.append(": ");
            sb2.append(arrays);
            sb2.append(" Default value will be used.");
            Log.w("NotificationParams", sb2.toString(), e);
            return null;
        }
    }

    public static boolean hasNotificationFlag(Bundle bundle) {
        // Checks both the "gcm.n.e" and "gcm.notification.e" forms and treats only the exact
        // string "1" as set.
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    public final Bundle stripNonPublicKeys() {
        Bundle bundle = (Bundle) payload;
        // Keys are removed from a copy while the original's key set is iterated, so the loop never
        // modifies the set it walks. Only "from" and "google.c.a." keys survive.
        Bundle bundle2 = new Bundle(bundle);
        for (String str : bundle.keySet()) {
            if (!str.startsWith("google.c.a.") && !str.equals("from")) {
                bundle2.remove(str);
            }
        }
        return bundle2;
    }

    public final void handleUncaughtException(cg.ExceptionInfo exceptionInfo, Thread thread, Throwable th) {
        uf.CrashReportController crashReportController = (uf.CrashReportController) payload;
        // Locking on the controller means concurrent uncaught exceptions are handled one at a
        // time.
        synchronized (crashReportController) {
            String message = "Handling uncaught exception \"" + th + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            te.ErrorIconHolder.prepare();
            long currentTimeMillis = System.currentTimeMillis();
            vf.SettingsCache settingsCache = crashReportController.workers.common;
            uf.CrashHandlerTask crashHandlerTask = new uf.CrashHandlerTask(crashReportController, currentTimeMillis, th, thread, exceptionInfo);
            ee.WorkTask task;
            // The handler task is chained onto the worker's tail under its lock, so it runs after
            // all earlier queued work. The tail is advanced so later work runs after it.
            synchronized (settingsCache.lock) {
                task = settingsCache.tail = settingsCache.tail.continueWith(settingsCache.executor, new rf.FunctionWrapper(crashHandlerTask, 8));
            }
            try {
                // Blocks the crashing thread until the handler task finishes; a timeout or other
                // failure is only logged, never rethrown.
                uf.SettingsWaiter.awaitResult(task);
            } catch (TimeoutException unused) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    /**
     * The pivot is packed into one long: the high 32 bits hold x's float bits and the low 32 bits
     * hold y's. Translating to the pivot, scaling and translating back scales around that point
     * instead of around the origin.
     */
    public final void scaleAroundPivot(float f, float f2, long j) {
        w1.MatrixOps matrix = ((jd.TaskHandle) this.payload).matrix();
        int i = (int) (j >> 32);
        float intBitsToFloat = Float.intBitsToFloat(i);
        int i2 = (int) (j & 4294967295L);
        matrix.translate(intBitsToFloat, Float.intBitsToFloat(i2));
        matrix.scale(f, f2);
        matrix.translate(-Float.intBitsToFloat(i), -Float.intBitsToFloat(i2));
    }

    /**
     * Uses the same packed-pivot layout and the same translate, transform, translate-back sequence
     * as scaleAroundPivot, with a rotation by f in the middle.
     */
    public final void rotateAroundPivot(float f, long j) {
        w1.MatrixOps matrix = ((jd.TaskHandle) this.payload).matrix();
        int i = (int) (j >> 32);
        float intBitsToFloat = Float.intBitsToFloat(i);
        int i2 = (int) (j & 4294967295L);
        matrix.translate(intBitsToFloat, Float.intBitsToFloat(i2));
        matrix.rotate(f);
        matrix.translate(-Float.intBitsToFloat(i), -Float.intBitsToFloat(i2));
    }

    public final void resumeAllRequests() {
        d1.RequestQueue requestQueue = (d1.RequestQueue) this.payload;
        // For an empty queue, until(0,0) gives first 0 and last -1, so the loop is skipped and
        // only clear runs.
        IntProgression intProgression = RangesKt.until(0, requestQueue.size);
        int i = intProgression.getFirst();
        int last = intProgression.getLast();
        if (i <= last) {
            while (true) {
                ((app.player.RequestEntry) requestQueue.entries[i]).continuation.resumeWith(Result.constructor_impl(Unit.INSTANCE));
                if (i == last) {
                    break;
                }
                i++;
            }
        }
        requestQueue.clear();
    }

    @Override
    public final void registerAnalyticsReceiver(uf.AnalyticsReceiver analyticsReceiver) {
        // Replaces whatever payload was there, so logBreadcrumb sends to this receiver from now
        // on.
        this.payload = analyticsReceiver;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    public final void translateBy(float f, float f2) {
        ((jd.TaskHandle) this.payload).matrix().translate(f, f2);
    }

    public final void cancelPendingRequests(CancellationException cancellationException) {
        d1.RequestQueue requestQueue = (d1.RequestQueue) this.payload;
        int i = requestQueue.size;
        // Continuations are copied out before any is cancelled, so the cancel loop does not depend
        // on the queue's contents while cancellation runs.
        CancellableContinuation[] cancellableContinuationArr = new CancellableContinuation[i];
        for (int i2 = 0; i2 < i; i2++) {
            cancellableContinuationArr[i2] = ((app.player.RequestEntry) requestQueue.entries[i2]).continuation;
        }
        for (int i3 = 0; i3 < i; i3++) {
            cancellableContinuationArr[i3].cancel(cancellationException);
        }
        // After cancelling, the queue is expected to be empty; any entry left is reported through
        // the state-check failure.
        if (!(requestQueue.size == 0)) {
            z.StateChecks.fail("uncancelled requests present");
        }
    }

    public final void setBoundsInset(float f, float f2, float f3, float f4) {
        jd.TaskHandle taskHandle = (jd.TaskHandle) this.payload;
        w1.MatrixOps matrix = taskHandle.matrix();
        // Width shrinks by left plus right and height by top plus bottom. For example, 100x50 with
        // insets (10,5,20,5) becomes 70x40 and is then translated by (10,5).
        float intBitsToFloat = Float.intBitsToFloat((int) (taskHandle.getPackedSize() >> 32)) - (f3 + f);
        float intBitsToFloat2 = Float.intBitsToFloat((int) (taskHandle.getPackedSize() & 4294967295L)) - (f4 + f2);
        long widthBits = Float.floatToRawIntBits(intBitsToFloat);
        // Repacks the new size as width bits in the high half and height bits in the low half, the
        // same layout getPackedSize uses.
        long packedSize = (Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L) | (widthBits << 32);
        // A negative width or height, i.e. insets larger than the size, fails the argument check.
        if (!(Float.intBitsToFloat((int) (packedSize >> 32)) >= 0.0f)
                || !(Float.intBitsToFloat((int) (packedSize & 4294967295L)) >= 0.0f)) {
            w1.ArgumentChecks.fail("Width and height must be greater than or equal to zero");
        }
        taskHandle.setPackedSize(packedSize);
        matrix.translate(f, f2);
    }

    @Override
    public final void logCrashEvent(Bundle bundle) {
        ((lf.AnalyticsHost) payload).logEvent("clx", "_ae", bundle);
    }

    /**
     * Generic form: the caller picks the kind and supplies a payload of the matching type.
     */
    public NotificationParams(Object payload, int i) {
        kind = i;
        this.payload = payload;
    }

    public NotificationParams(boolean z) {
        kind = 27;
        // Kind 27 holds an AtomicBoolean seeded with z.
        this.payload = new AtomicBoolean(z);
    }

    public NotificationParams(int i) {
        kind = i;
        // Kind 17 gets an empty request queue with initial capacity 16 and kind 19 an empty
        // Region; every other kind gets an AtomicInteger starting at 0.
        switch (i) {
            case 17:
                this.payload = new d1.RequestQueue(new app.player.RequestEntry[16]);
                return;
            case 19:
                this.payload = new Region();
                return;
            default:
                this.payload = new AtomicInteger(0);
                return;
        }
    }

    public NotificationParams(int i, boolean z) {
        // The payload stays null, so payload-reading methods fail on such an instance until
        // registerAnalyticsReceiver sets one.
        kind = i;
    }

    public NotificationParams(Bundle bundle) {
        kind = 9;
        Bundle bundle2 = bundle;
        if (bundle2 != null) {
            // Copies the bundle, so later changes to the caller's bundle are not seen here.
            this.payload = new Bundle(bundle2);
        } else {
            com.google.android.gms.internal.measurement.i1_2.j("data");
            // A null bundle never yields an instance: throwing null raises a NullPointerException.
            throw null;
        }
    }

    public NotificationParams(uf.CrashHandlerTask crashHandlerTask, String str) {
        kind = 13;
        // The string argument is not used; only the handler task is kept.
        this.payload = crashHandlerTask;
    }

    public NotificationParams(float f, float f2) {
        kind = 0;
        // Kind 0 wraps the two floats in a CursorUtils with a fixed third value of 0.01f, which
        // get returns directly.
        this.payload = new CursorUtils(f, f2, 0.01f);
    }

    public NotificationParams(float f, float f2, WebViewLoadTask webViewLoadTask) {
        Object obj;
        kind = 2;
        int[] iArr = AuthViewModel.mappings;
        // With a task, the provider wraps a PivotInterpolator; without one it wraps a plain kind 0
        // instance built from the same two floats.
        if (webViewLoadTask != null) {
            obj = new l.PivotInterpolator(f, f2, webViewLoadTask);
        } else {
            obj = new NotificationParams(f, f2);
        }
        this.payload = new tg.DelegatingProvider(obj, 14);
    }
}
