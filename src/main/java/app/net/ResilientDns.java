/*
 * Resolves hostnames for OkHttp and works around networks that answer blocked hosts with local
 * addresses. Localhost and IP literals go straight to the system resolver. Other names are served
 * from a shared cache for five minutes, or else resolved by the system. If the system answer
 * contains a loopback, wildcard or link-local address, the name is queried over DNS-over-HTTPS
 * JSON endpoints in order. The first usable set of up to four A records is cached and returned,
 * and if none is found, UnknownHostException is thrown.
 */
package app.net;

import android.util.Log;

import okhttp3.Dns;

public final class ResilientDns implements okhttp3.Dns {

    public static final app.net.ResilientDns INSTANCE;

    /**
     * Keyed by hostname, shared by all lookups and usable from concurrent threads. Entries are
     * overwritten on each fresh resolution and never removed, so an expired entry stays until it
     * is replaced.
     */
    public static final java.util.concurrent.ConcurrentHashMap cache;

    /**
     * Tried in this order, with the encoded hostname appended after name=.
     */
    public static final java.util.List dohUrls;

    /**
     * Built on first use, which happens only on the DoH fallback path.
     */
    public static final kotlin.Lazy httpClient;

    static {
        INSTANCE = new app.net.ResilientDns();
        dohUrls = kotlin.collections.CollectionsKt.listOf(new java.lang.String[]{"https://cloudflare-dns.com/dns-query?type=A&name=", "https://dns.google/resolve?type=A&name="});
        cache = new java.util.concurrent.ConcurrentHashMap();
        httpClient = kotlin.LazyKt.lazy(new app.http.HttpClientFactory(10));
    }

    @Override
    public final java.util.List lookup(java.lang.String hostname) throws java.net.UnknownHostException {
        // When this check passes, the system answer is returned as is, bypassing both the cache
        // and the blocked-address check.
        if (kotlin.text.StringsKt.x(hostname, "localhost")) {
            return Dns.SYSTEM.lookup(hostname);
        }
        // IPv6 literals and dotted-quad IPv4 literals go straight to the system resolver.
        if (hostname.length() != 0) {
            if (kotlin.text.StringsKt.B(hostname, ':', 0, 6) >= 0) {
                return Dns.SYSTEM.lookup(hostname);
            }
            // The name is treated as an IPv4 literal only when this yields exactly four segments,
            // each of one to three digits.
            java.util.List segments = kotlin.text.StringsKt.U(hostname, new char[]{'.'});
            if (segments.size() == 4) {
                boolean numeric = true;
                for (java.lang.String segment : (java.util.List<java.lang.String>) segments) {
                    if (segment.length() == 0 || segment.length() > 3) {
                        numeric = false;
                        break;
                    }
                    for (int position = 0; position < segment.length(); position++) {
                        if (!java.lang.Character.isDigit(segment.charAt(position))) {
                            numeric = false;
                            break;
                        }
                    }
                    if (!numeric) {
                        break;
                    }
                }
                if (numeric) {
                    return Dns.SYSTEM.lookup(hostname);
                }
            }
        }
        // A cached entry younger than 300000 ms (five minutes) is returned directly. One stored at
        // 0 ms is still served at 299999 ms but not at 300000 ms.
        app.net.DnsCacheEntry cached = (app.net.DnsCacheEntry) cache.get(hostname);
        if (cached != null) {
            long timeMillis = java.lang.System.currentTimeMillis();
            long timestamp = cached.timestamp;
            if (timeMillis - timestamp < 300000L) {
                return cached.addresses;
            }
        }
        // Failures of the system resolver propagate to the caller; they are neither cached nor
        // retried over DoH.
        java.util.List list = Dns.SYSTEM.lookup(hostname);
        // An answer pointing at a loopback, wildcard or link-local address means the network blocks this host.
        java.net.InetAddress rebound = null;
        // One offending address rejects the whole answer, even if the others look normal. The
        // first one found is kept for the messages.
        for (java.lang.Object item : list) {
            java.net.InetAddress it = (java.net.InetAddress) item;
            if (it.isLoopbackAddress() || it.isAnyLocalAddress() || it.isLinkLocalAddress()) {
                rebound = it;
                break;
            }
        }
        if (rebound == null) {
            cache.put(hostname, new DnsCacheEntry(java.lang.System.currentTimeMillis(), list));
            return list;
        }
        String message = new StringBuilder().append("lookup(").append(hostname).append(") answered ").append(rebound.getHostAddress()).append(" (blocked by this network); retrying over DoH").toString();
        Log.i("ResilientDns", message);
        AppLogger.log("I", "ResilientDns", message);
        String encoded;
        try {
            // The name is URL-encoded for the query string. UTF-8 is always supported, so the
            // checked exception is only rewrapped.
            encoded = java.net.URLEncoder.encode(hostname, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new java.lang.IllegalStateException(e);
        }
        java.util.List resolved;
        // resolved ends as the first non-empty result from an endpoint, or as an empty list once
        // every endpoint has been tried.
        java.util.Iterator urls = dohUrls.iterator();
        while (true) {
            if (!urls.hasNext()) {
                resolved = kotlin.collections.CollectionsKt.emptyList();
                break;
            }
            java.lang.String doh = (java.lang.String) urls.next();
            try {
                // A synchronous call. Any exception while calling or reading is caught below and
                // logged as a warning, and then the next endpoint is tried.
                okhttp3.Response response = ((okhttp3.OkHttpClient) httpClient.getValue()).newCall(new okhttp3.Request.Builder().url(new StringBuilder().append(doh).append(encoded).toString()).header("Accept", "application/dns-json").build()).execute();
                java.util.List found = null;
                java.lang.Throwable failure = null;
                try {
                    if (response.isSuccessful()) {
                        okhttp3.ResponseBody rb = response.body();
                        java.lang.String text = null;
                        if (rb != null) {
                            text = rb.string();
                        }
                        if (text == null) {
                            text = "";
                        }
                        if (text.length() != 0) {
                            app.json.JsonArray answers = new app.json.JsonObject(text).getArray("Answer");
                            if (answers != null) {
                                // found stays null, and the loop moves to the next endpoint, when
                                // the response is unsuccessful, the body is empty, there is no
                                // Answer array, or no record survives filtering.
                                java.util.ArrayList ips = new java.util.ArrayList(answers.values.size());
                                int count = answers.values.size();
                                for (int index = 0; index < count; index++) {
                                    app.json.JsonObject answer = answers.getObject(index);
                                    // Only A records are used
                                    if (answer == null || answer.optInt(0, "type") != 1) {
                                        continue;
                                    }
                                    String data = answer.optString("data", "");
                                    if (data.length() == 0) {
                                        continue;
                                    }
                                    java.net.InetAddress parsed = null;
                                    try {
                                        parsed = java.net.InetAddress.getByName(data);
                                    } catch (java.lang.Throwable ignored) {
                                        // Unparseable answers are skipped
                                    }
                                    // The same loopback, wildcard and link-local filter used on
                                    // the system answer applies here, so the rescue never returns
                                    // a blocked address.
                                    if (parsed != null && !parsed.isLoopbackAddress() && !parsed.isAnyLocalAddress() && !parsed.isLinkLocalAddress()) {
                                        ips.add(parsed);
                                    }
                                    // Stops once four addresses are accepted, so at most four are
                                    // returned.
                                    if (ips.size() >= 4) {
                                        break;
                                    }
                                }
                                if (!ips.isEmpty()) {
                                    found = ips;
                                }
                            }
                        }
                    }
                } catch (java.lang.Throwable t) {
                    failure = t;
                    throw t;
                } finally {
                    // Closes the response on both paths and passes any failure along, so a close
                    // error is attached to it rather than hiding it.
                    kotlin.io.CloseableKt.closeFinally(response, failure);
                }
                if (found != null) {
                    resolved = found;
                    break;
                }
            } catch (java.lang.Exception e) {
                String warning = new StringBuilder().append("DoH ").append(doh).append(" failed for ").append(hostname).append(": ").append(e.getMessage()).toString();
                AppLogger.log("W", "ResilientDns", warning);
            }
        }
        // Reached when every endpoint failed or gave nothing usable; the message names the blocked
        // address from the system answer.
        if (((java.util.Collection)resolved).isEmpty()) {
            throw new java.net.UnknownHostException(new StringBuilder().append("DNS for ").append(hostname).append(" points at ").append(rebound.getHostAddress()).append(" (blocked by this network)").toString());
        }
        String rescued = new StringBuilder().append("DoH rescue for ").append(hostname).append(" -> ").append(kotlin.collections.CollectionsKt.p(resolved, null, null, null, new app.playback2.ConfigureAction(28), 31)).toString();
        Log.i("ResilientDns", rescued);
        AppLogger.log("I", "ResilientDns", rescued);
        // The rescued addresses get the same five-minute caching as a system answer.
        cache.put(hostname, new DnsCacheEntry(java.lang.System.currentTimeMillis(), resolved));
        return resolved;
    }

}
