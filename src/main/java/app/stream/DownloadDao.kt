package app.stream

/** An "ntvs://first|second[|index]" link; the index is 0 when absent or not a number. */
data class DownloadDao(val first: String, val second: String, val index: Int)
