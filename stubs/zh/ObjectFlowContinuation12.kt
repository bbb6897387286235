// Stand-in for okio's RealBufferedSource under its renamed name (zh.ObjectFlowContinuation12), with
// okio's Source.buffer() as zh.SourceBuffers.buffer: the real buffered source, seen as BufferedByteSource.
@file:Suppress("SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")
package zh

import okio.buffer

class ObjectFlowContinuation12(delegate: okio.BufferedSource) : BufferedByteSource, okio.BufferedSource by delegate

object SourceBuffers {
    @JvmStatic fun buffer(source: okio.Source): ObjectFlowContinuation12 = ObjectFlowContinuation12(source.buffer())
}
