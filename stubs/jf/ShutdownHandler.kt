// Stand-in: the R8-outlined throw after a failed check under the obfuscated name jf.ShutdownHandler.
package jf

object ShutdownHandler {
    @JvmStatic fun abort(): Nothing = throw IllegalStateException()
}
