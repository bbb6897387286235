// Stand-in for the obfuscated Play Services holder od_2: the held value c; as Coil's system callbacks,
// b the weakly held image loader and h() their shutdown, which has nothing registered to release.
package com.google.android.gms.internal.measurement

class od_2(@JvmField var c: Any?) {
    @JvmField var b: Any? = null

    fun h() {}
}
