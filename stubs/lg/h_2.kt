// Stand-in for Firebase's heart-beat storage under its obfuscated name (lg.h_2): each user agent's key
// holds the dates it was seen on; c (count) and d (last date) are its bookkeeping keys. c(prefs, date)
// is the key holding date, d(prefs, date) drops date from it.
package lg

import android.support.v4.media.session.b_2
import y4.a_2
import y4.d_2

class h_2 {
    fun c(prefs: a_2, date: String): d_2? =
        prefs.a().entries.firstOrNull { (it.value as? Set<*>)?.contains(date) == true }?.key

    fun d(prefs: a_2, date: String) {
        val key = c(prefs, date) ?: return
        val remaining = HashSet<Any?>(b_2.y(prefs, key, HashSet<Any?>()) as Collection<*>)
        remaining.remove(date)
        if (remaining.isEmpty()) prefs.f(key, emptySet<Any?>()) else prefs.f(key, remaining)
    }

    companion object {
        @JvmField val c = d_2("fire-count")
        @JvmField val d = d_2("last-used-date")
    }
}
