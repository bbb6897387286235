// Stand-in: the media extractor's peekable input, under the invented name media.PeekableInput.
package media

/** An input read ahead of its position without consuming it. */
interface PeekableInput {
    /**
     * Copies the next [length] peeked bytes into [target] at [offset] and moves the peek position
     * past them. False when the input ends first and [allowEndOfInput] is set.
     */
    fun peekFully(target: ByteArray, offset: Int, length: Int, allowEndOfInput: Boolean): Boolean

    /** Moves the peek position [length] bytes on, with the same end-of-input rule. */
    fun advancePeekPosition(length: Int, allowEndOfInput: Boolean): Boolean
}
