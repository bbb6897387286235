/*
 * Success state pairing a stream with its url; toString prints it as Success(...).
 */
package app.remote

import com.app.mlounge.data.remote.model.ChqStream

data class StreamSuccess(
    val stream: ChqStream,
    val url: String,
) : LongFlowContinuation3() {
    override fun toString(): String = "Success(stream=$stream, url=$url)"
}
