// Stand-in for a Navigation navigator under its obfuscated name (j8.g_2): a(destination, args,
// entry, sharedElements) navigates; the stand-in records the destination it went to.
package j8

open class g_2 {
    @JvmField var destination: g8.v_2? = null

    open fun a(destination: g8.v_2, args: android.os.Bundle?, entry: g8.i_2, extras: List<Any?>) {
        this.destination = destination
    }
}
