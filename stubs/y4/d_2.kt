// Stand-in for androidx.datastore's Preferences.Key under its obfuscated name (y4.d_2): its name (a).
package y4

data class d_2(@JvmField val a: String)
