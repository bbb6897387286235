package app.playback

import androidx.media3.extractor.ExtractorsFactory

/**
 * Reads a source whose index cannot be trusted (no range support, a Google host, a very large MKV)
 * with seeking spread evenly over its [contentLength] bytes. Mode 0 is the Google-host case, mode 1
 * the MKV case.
 */
class LinearSeekMapProvider(val contentLength: Long, val mode: Int) : ExtractorsFactory {
    /** The seek map for a source of the given duration. */
    fun seekMap(durationUs: Long): ConstantBitrateSeekMap = ConstantBitrateSeekMap(durationUs, contentLength)
}
