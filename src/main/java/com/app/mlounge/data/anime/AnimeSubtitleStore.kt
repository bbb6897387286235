package com.app.mlounge.data.anime

import com.app.mlounge.data.remote.model.HiAnimeSubtitle

/**
 * Hands the subtitles that an anime provider shipped with its sources to the player's subtitle
 * search. They are kept until the player takes them once.
 */
object AnimeSubtitleStore {
    private var pending: List<HiAnimeSubtitle> = emptyList()

    @Synchronized
    fun offer(subtitles: List<HiAnimeSubtitle>?) {
        pending = subtitles.orEmpty()
    }

    /** The stored subtitles, which are cleared, so a later title does not get them. */
    @Synchronized
    fun consume(): List<HiAnimeSubtitle> = pending.also { pending = emptyList() }
}
