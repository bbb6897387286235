// Stand-in for okio's ForwardingSource under the renamed name zh.ObjectFlowContinuation3: read fills
// the sink's buffer from the wrapped source.
package zh

abstract class ObjectFlowContinuation3(@JvmField val delegate: okio.Source) {
    open fun read(sink: Buffer2, byteCount: Long): Long = delegate.read(sink.buffer, byteCount)
}
