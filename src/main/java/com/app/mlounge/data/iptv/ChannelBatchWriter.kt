package com.app.mlounge.data.iptv

import app.storage.entity.ChannelRow
import com.app.mlounge.data.remote.model.IptvChannel
import kotlin.jvm.internal.Ref

/**
 * Converts channels to rows and writes them to the DAO in batches of 1000.
 */
class ChannelBatchWriter(
    private val batch: MutableList<ChannelRow>,
    private val manager: PlaylistManager,
    private val total: Ref.IntRef
) {
    suspend fun write(channel: IptvChannel) {
        val row = manager.toChannelRow(channel)
        batch.add(row)
        // Counts every channel, including rows still waiting in the batch.
        total.element++

        if (batch.size >= 1000) {
            // Fewer than 1000 leftover rows are never written here.
            manager.channelDao.reorder(batch)
            batch.clear()
        }
    }
}
