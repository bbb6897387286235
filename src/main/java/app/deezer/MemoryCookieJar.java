package app.deezer;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.CollectionsKt;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Holds cookies in memory only, keyed by the exact host. They are lost with the instance and are
 * not shared between subdomains.
 */
public final class MemoryCookieJar implements CookieJar {
   public final ConcurrentHashMap<String, List<Cookie>> cookies;

   public MemoryCookieJar(int kind) {
      switch (kind) {
         case 1:
            this.cookies = new ConcurrentHashMap<String, List<Cookie>>(16);
            return;
         default:
            this.cookies = new ConcurrentHashMap<String, List<Cookie>>();
            return;
      }
   }

   @Override
   public List<Cookie> loadForRequest(HttpUrl url) {
      String host = url.host();
      List<Cookie> stored = this.cookies.get(host);
      return stored == null ? CollectionsKt.emptyList() : stored;
   }

   @Override
   public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
      String host = url.host();
      // Each response replaces the host's whole cookie list rather than merging into it.
      this.cookies.put(host, cookies);
   }
}
