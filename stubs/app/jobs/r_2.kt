// Stand-in for Coil's image-loader extras keys under their obfuscated holder (app.jobs.r_2): d the
// memory cache's size factor while the app is in the background (1.0 keeps it), a another key that
// is read alongside it.
package app.jobs

object r_2 {
    @JvmField val a = aa.m_2<Any?>(null)
    @JvmField val d = aa.m_2(1.0)
}
