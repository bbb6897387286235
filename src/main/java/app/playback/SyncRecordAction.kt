/*
 * Saves a playback position and total for the controller's source URL, keyed either by the
 * profile's current id or by a given content key.
 */
package app.playback

import app.storage.entity.ChannelEntry

/**
 * Mode is set only by the public constructors: 1 when a content key is given, 0 when it is not.
 */
class SyncRecordAction private constructor(
    val mode: Int,
    val host: SubtitleController,
    val timeMs: Long,
    val totalMs: Long,
    val contentKey: String?
) {

    constructor(host: SubtitleController, contentKey: String, timeMs: Long, totalMs: Long) :
        this(1, host, timeMs, totalMs, contentKey)

    constructor(host: SubtitleController, timeMs: Long, totalMs: Long) :
        this(0, host, timeMs, totalMs, null)

    suspend fun run() {
        when (mode) {
            0 -> {
                // The id is read when run executes, not when the action is built.
                val channelId = host.profile.currentId()
                host.progressStore.saveProgress(ChannelEntry(timeMs, totalMs, channelId, host.sourceUrl))
            }
            else -> {
                host.progressStore.saveProgress(ChannelEntry(timeMs, totalMs, contentKey, host.sourceUrl))
            }
        }
    }
}
