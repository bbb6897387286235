/*
 * Keeps cookies in memory per request host for an OkHttp client, returning the host's live list on
 * load and merging each response's cookies into it on save.
 */
package com.app.mlounge.data.providers;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.functions.SelectorFunction1;

import kotlin.collections.CollectionsKt;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * In-memory cookie storage keyed by host.
 */
public final class SessionCookieJar implements CookieJar {
    private final ConcurrentHashMap<String, CopyOnWriteArrayList<Cookie>> cookies = new ConcurrentHashMap<>();

    @Override
    public final List<Cookie> loadForRequest(HttpUrl url) {
        CopyOnWriteArrayList<Cookie> target = cookies.get(url.host());
        if (target != null) return target;
        return CollectionsKt.emptyList();
    }

    @Override
    public final void saveFromResponse(HttpUrl url, List<Cookie> cookieList) {
        // computeIfAbsent creates a host's list once, even under concurrent saves. New cookies
        // replace earlier ones with the same name, domain and path; expired cookies are dropped.
        CopyOnWriteArrayList<Cookie> target =
                cookies.computeIfAbsent(url.host(), new DispatchFunction(new SelectorFunction1(13), 1));
        long now = System.currentTimeMillis();
        // Iterating the CopyOnWriteArrayList uses a snapshot, so the removals below do not disturb
        // the loop.
        for (Cookie old : target) {
            // Unlike MemoryCookieJar, a cookie expiring exactly now is kept here, and a new cookie
            // with that expiry is added below.
            if (old.expiresAt() < now) {
                target.remove(old);
                continue;
            }
            for (Cookie cookie : cookieList) {
                if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())
                        && old.path().equals(cookie.path())) {
                    target.remove(old);
                    // One removal is enough, so break skips the rest of the incoming cookies for
                    // this old one.
                    break;
                }
            }
        }
        for (Cookie cookie : cookieList) {
            if (cookie.expiresAt() >= now) target.add(cookie);
        }
    }
}
