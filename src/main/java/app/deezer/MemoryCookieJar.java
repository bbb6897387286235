/*
 * Keeps cookies in memory for an OkHttp client, keyed by the exact request host. saveFromResponse
 * rebuilds a host's list by merging new cookies over the stored ones, and loadForRequest returns
 * whatever list is stored for that host.
 */
package app.deezer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.CollectionsKt;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public final class MemoryCookieJar implements CookieJar {
   public final ConcurrentHashMap<String, List<Cookie>> cookies;

   /**
    * kind 1 passes an explicit initial capacity of 16; any other value uses the default
    * constructor.
    */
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
      // Expiry is not rechecked here, only when saving; an unseen host yields an empty list.
      return stored == null ? CollectionsKt.emptyList() : stored;
   }

   @Override
   public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
      String host = url.host();
      // Each response is merged into the host's cookie list; a cookie with the same name, domain and path is replaced,
      // and expired cookies are dropped.
      synchronized (this.cookies) {
         // The lock serialises saves, so two responses for one host cannot each build a merge that
         // drops the other's cookies; loadForRequest reads without it and sees the last list put.
         long now = System.currentTimeMillis();
         List<Cookie> merged = new ArrayList<Cookie>();
         List<Cookie> old = this.cookies.get(host);
         if (old != null) {
            for (Cookie c : old) {
               if (!isReplaced(c, cookies) && c.expiresAt() > now) {
                  merged.add(c);
               }
            }
         }
         for (Cookie c : cookies) {
            // A cookie resent with a past expiry removes the stored one: isReplaced skips the old
            // copy and the new copy is not added.
            if (c.expiresAt() > now) {
               merged.add(c);
            }
         }
         this.cookies.put(host, merged);
      }
   }

   private static boolean isReplaced(Cookie old, List<Cookie> incoming) {
      for (Cookie c : incoming) {
         if (c.name().equals(old.name()) && c.domain().equals(old.domain()) && c.path().equals(old.path())) {
            return true;
         }
      }
      return false;
   }
}
