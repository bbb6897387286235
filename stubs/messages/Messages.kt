// Stand-in: the R8-outlined failure with a built message, under the invented name messages.Messages.
package messages

object Messages {
    /** Fails with [prefix], [value] and [suffix] joined. */
    @JvmStatic
    fun failWith(value: Any?, suffix: String, prefix: String) {
        throw IllegalArgumentException(prefix + value + suffix)
    }
}
