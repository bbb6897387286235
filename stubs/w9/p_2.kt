// Stand-in for WorkManager's WorkSpec under its obfuscated name (w9.p_2): the worker class name (c)
// and whether it is expedited (q).
package w9

class p_2(@JvmField val c: String) {
    @JvmField var q = false
}
