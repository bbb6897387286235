/*
 * Handles a failed request by taking a host from the request's b field, counting failures per
 * host, and writing sparse log lines. The per-host counters in SharedState.entries and the global
 * SharedState.nextId counter are static, so counts build up across every call and every handler
 * instance. Summary lines go to both Android's log and AppLogger. Detailed stack snippets go only
 * to AppLogger.
 */
package app.di2;

import android.content.Context;
import android.util.Log;

import app.jobs.BaseHandler;
import app.net.AppLogger;
import app.net.SharedState;
import app.util.StringConcat;

import java.net.URI;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.ExceptionsKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

public final class FailureLogger extends BaseHandler {

    @Override
    public final void handle(oa.g_2 request, oa.c_2 error) {
        AtomicInteger debugCounter = SharedState.nextId;
        Object urlResult;
        try {
            // Any throw while turning request.b into a string, including one from a null b, is
            // captured as a Result.Failure instead of escaping.
            urlResult = request.b.toString();
        } catch (Throwable th) {
            urlResult = ResultKt.createFailure(th);
        }
        String url = (String) (urlResult instanceof Result.Failure ? "" : urlResult);
        Object hostResult;
        try {
            hostResult = new URI(url).getHost();
        } catch (Throwable th) {
            hostResult = ResultKt.createFailure(th);
        }
        // A URI parse failure and a URL with no host part, such as a relative path, both end up as
        // host "unknown".
        String host = (String) (hostResult instanceof Result.Failure ? null : hostResult);
        if (host == null) {
            host = "unknown";
        }
        // Both logging branches call methods on this cause, so error.c must be non-null whenever a
        // log line is due.
        Throwable cause = error.c;
        ConcurrentHashMap entries = SharedState.entries;
        Object counter = entries.get(host);
        // If two threads create a counter for the same host at once, putIfAbsent keeps the first
        // one stored. The other thread drops its own counter and increments the stored one, so no
        // failure goes uncounted.
        if (counter == null) {
            counter = new AtomicInteger(0);
            Object existing = entries.putIfAbsent(host, counter);
            if (existing != null) {
                counter = existing;
            }
        }
        // Counts only grow, so after the 1000th failure for a host no further summary is logged
        // for it, though counting goes on.
        int count = ((AtomicInteger) counter).incrementAndGet();
        // Log only the 1st, 10th, 100th and 1000th failure per host
        if (count == 1 || count == 10 || count == 100 || count == 1000) {
            Context appContext = AppLogger.context;
            StringBuilder sb = new StringBuilder();
            sb.append("failure host=");
            sb.append(host);
            sb.append(" n=");
            sb.append(count);
            sb.append(" ");
            sb.append(cause.getClass().getSimpleName());
            sb.append(": ");
            String message = cause.getMessage();
            // The message is cut to its first 180 characters. A null message is appended as the
            // text "null".
            sb.append(message != null ? StringsKt.take(message, 180) : null);
            String msg = sb.toString();
            Log.i("ImageLoad", msg);
            AppLogger.log("I", "ImageLoad", msg);
        }
        // Detailed log only for the first 12 failures overall
        if (SharedState.nextId.incrementAndGet() <= 12) {
            Context appContext = AppLogger.context;
            String truncated = AppLogger.truncateUrl(140, url);
            // The stack trace is cut to its first 700 characters, which keeps each detailed entry
            // bounded.
            String stackSnippet = StringsKt.take(ExceptionsKt.stackTraceToString(cause), 700);
            AppLogger.log("D", "ImageLoad", StringConcat.concat("url=", truncated, " cause=", stackSnippet));
        }
    }
}
