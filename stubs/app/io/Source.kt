// Stand-in for okio's Source, Buffer and Timeout under the names the image fetchers use (app.io):
// Source reads into a Buffer; Buffer is a real okio.Buffer seen as the decoders' BufferedByteSource;
// ObjectContinuation is okio's Timeout (NONE never times out).
@file:Suppress("SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")
package app.io

import java.nio.ByteBuffer
import zh.BufferedByteSource

interface Source : java.io.Closeable {
    fun read(sink: Buffer, byteCount: Long): Long
    fun timeout(): ObjectContinuation
}

open class ObjectContinuation : okio.Timeout() {
    companion object {
        @JvmField val NONE = ObjectContinuation()
    }
}

class Buffer(@JvmField val okioBuffer: okio.Buffer) : BufferedByteSource, okio.BufferedSource by okioBuffer {
    constructor() : this(okio.Buffer())

    fun write(source: ByteBuffer): Int = okioBuffer.write(source)
}
