// Stand-in for the obfuscated Play Services holder od_2: only the held value c.
package com.google.android.gms.internal.measurement

class od_2(@JvmField var c: Any?)
