package com.app.mlounge.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The consoles the games section serves. [id] (also [key]) is the platform's name on the games
 * server and in routes, [extension] the file ending a downloaded ROM is saved with.
 */
enum class GamePlatform(val id: String, val label: String, val extension: String, private val core: String) {
    SNES("snes", "SNES", ".sfc", "snes9x"),
    SEGA_GENESIS("sega-genesis", "Sega Genesis", ".md", "genesis_plus_gx"),
    NES("nes", "NES", ".nes", "fceumm");

    val key: String get() = id

    fun extension(): String = extension

    /** The emulator core the platform's ROMs run on (the launch's "core_name"). */
    fun coreName(): String = core

    /** The slug under the name the platform click actions pass on (app.functions.GameClickAction). */
    fun getName(): String = id

    companion object {
        @JvmStatic
        fun all(): List<GamePlatform> = entries
    }
}

/** A game in a list or search answer of the games server. */
data class Game(
    val id: String,
    val name: String?,
    val coverUrl: String?,
    val genre: String? = null,
    val releaseDate: String? = null,
    val description: String? = null,
    val platform: String? = null,
    val romFileName: String? = null,
    val sizeMb: Double? = null,
    /** A short line under the title (e.g. year and genre), when the server gives one. */
    val subtitle: String? = null,
) {
    val title: String? get() = name
}

/** One page of games; [nextPage] is null on the last page. */
data class GamesPage(
    val games: List<Game>?,
    val page: Int?,
    val nextPage: Int?,
    val total: Int? = null,
) {
    val hasMore: Boolean get() = nextPage != null
}

/** What a platform's catalogue holds, for the genre and decade filters. */
data class GameStats(
    val total: Int?,
    val genres: List<String>?,
    val decades: List<String>?,
)

/** The games server's detail of one game. */
data class GameDetailResponse(
    val id: String,
    val name: String?,
    val description: String? = null,
    val coverUrl: String? = null,
    val backgroundUrl: String? = null,
    val developer: String? = null,
    val publisher: String? = null,
    val genre: String? = null,
    val year: String? = null,
    val players: String? = null,
    val region: String? = null,
    val releaseDate: String? = null,
    val romId: String? = null,
    @SerializedName("platform") val platformId: String? = null,
    val sizeMb: Double? = null,
) {
    val title: String? get() = name

    /** The name the game's ROM file is saved under (its ROM id). */
    fun romFileName(): String? = romId
}
