package app.state

import com.app.mlounge.R

/**
 * Progress callbacks of the live-TV screen; [kind] selects the one that runs. Kind 1 shows the
 * TvGen probe's progress (channels scanned of all, and how many answered) in the status text.
 */
class LiveTvProgressCallback(
    private val viewModel: LiveTvViewModel,
    private val kind: Int,
) : Function3<Int, Int, Int, Unit> {
    override fun invoke(scanned: Int, total: Int, alive: Int) {
        when (kind) {
            1 -> viewModel.statusText.value =
                "${viewModel.context.getString(R.string.livetv_scanning)} $scanned/$total ($alive)"
        }
    }
}
