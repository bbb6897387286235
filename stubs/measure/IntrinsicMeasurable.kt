// Stand-in: Compose UI's IntrinsicMeasurable under the invented name measure.FlagFlowContinuation2.
package measure

interface FlagFlowContinuation2 {
    fun maxIntrinsicHeight(width: Int): Int
    fun maxIntrinsicWidth(height: Int): Int
    fun minIntrinsicHeight(width: Int): Int
    fun minIntrinsicWidth(height: Int): Int
}
