/*
 * Maps an integer operation code to one action tied to key. Operations 0 to 21 run a fixed SQL
 * statement on the a_2 connection passed to invoke, and 22 to 28 are small string, ranking,
 * matching and logging helpers. Any other code passes key and 5 to StatementBinder. Each SQL
 * method gets a statement from the connection with Y, passes key with argument index 1 to s for
 * the single ? placeholder, runs it, and closes it in a finally block. Select methods turn each
 * row into an entity: SQL NULL becomes Kotlin null for nullable columns, and integer flags become
 * Boolean by comparing them with 0.
 */
package app.data.db

import android.content.Context
import app.data.statement.SqlStatementHolder
import app.data.statement.StatementBinder
import app.focus.FocusEvent
import app.net.AppLogger
import app.storage.entity.ChannelEntry
import app.storage.entity.ChannelRow
import app.storage.entity.FavouriteGameEntity
import app.storage.entity.HistoryItem
import app.storage.entity.Profile
import app.storage.entity.WatchlistItem
import c9.a_2
import c9.c_2
import com.app.mlounge.data.remote.model.NtvChannel
import subtitle.SubDlLanguages
import subtitle.Subtitle
import subtitle.SubtitleTags
import u4.a0_2

/**
 * Runs one of several database queries or small callbacks, selected by [operation] and bound to [key].
 */
class LocalDatabaseQuery(@JvmField val key: String, @JvmField val operation: Int) : Function1<Any?, Any?> {
    /**
     * Operation 0 removes every downloads row whose profileId equals key. Nothing is returned, so
     * the number of deleted rows is not reported, and a key with no matching rows finishes without
     * error.
     */
    private fun deleteDownloadsSnapshotByProfile(_connection: a_2) {
        val _sql: String = "DELETE FROM downloads WHERE profileId = ?"
        val _stmt: c_2 = _connection.Y(_sql)
        try {
            // _argIndex is declared as a var but stays 1, matching the first and only ? in _sql.
            var _argIndex: Int = 1
            // key goes in as it is, with no trimming, so it must equal the stored profileId
            // character for character.
            _stmt.s(_argIndex, key)
            // The Boolean result of T() is ignored here, unlike in the select methods, which loop
            // on it.
            _stmt.T()
        } finally {
            // close sits in finally, so it also runs when T() or s throws, and the exception still
            // propagates to the caller.
            _stmt.close()
        }
    }

    /**
     * Operation 1 returns the profile's favourite_games rows with isDeleted = 0, with larger
     * addedAt first. It returns an empty list when nothing matches. Operation 2 repeats this
     * mapping without the isDeleted filter, so a change to the row mapping must be made in both
     * methods.
     */
    private fun queryActiveFavouriteGameEntries(_connection: a_2): List<FavouriteGameEntity> {
        val _sql: String = "SELECT * FROM favourite_games WHERE profileId = ? AND isDeleted = 0 ORDER BY addedAt DESC"
        val _stmt: c_2 = _connection.Y(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.s(_argIndex, key)
            // Each column name is passed to a0_2.e once, before any row is read, and the results
            // are reused for every row in the loop.
            val _columnIndexOfProfileId: Int = a0_2.e(_stmt, "profileId")
            val _columnIndexOfSlug: Int = a0_2.e(_stmt, "slug")
            val _columnIndexOfPlatform: Int = a0_2.e(_stmt, "platform")
            val _columnIndexOfName: Int = a0_2.e(_stmt, "name")
            val _columnIndexOfPosterUrl: Int = a0_2.e(_stmt, "posterUrl")
            val _columnIndexOfYear: Int = a0_2.e(_stmt, "year")
            val _columnIndexOfAddedAt: Int = a0_2.e(_stmt, "addedAt")
            val _columnIndexOfIsDeleted: Int = a0_2.e(_stmt, "isDeleted")
            val _columnIndexOfUpdatedAt: Int = a0_2.e(_stmt, "updatedAt")
            // Rows are added in the order the SQL returns them, so the list keeps the addedAt DESC
            // order. The SQL sets no order for rows with equal addedAt.
            val _result: MutableList<FavouriteGameEntity> = mutableListOf()
            // Each pass for which T() returns true builds one entity. The first false ends the
            // loop.
            while (_stmt.T()) {
                val _item: FavouriteGameEntity
                val _tmpProfileId: String
                // profileId, slug and platform are read with H and no isNull check, so they are
                // treated as columns that are never NULL.
                _tmpProfileId = _stmt.H(_columnIndexOfProfileId)
                val _tmpSlug: String
                _tmpSlug = _stmt.H(_columnIndexOfSlug)
                val _tmpPlatform: String
                _tmpPlatform = _stmt.H(_columnIndexOfPlatform)
                // name, posterUrl and year may be NULL. isNull is checked first, so a NULL column
                // gives Kotlin null and H is never called for it.
                val _tmpName: String?
                if (_stmt.isNull(_columnIndexOfName)) {
                    _tmpName = null
                } else {
                    _tmpName = _stmt.H(_columnIndexOfName)
                }
                val _tmpPosterUrl: String?
                if (_stmt.isNull(_columnIndexOfPosterUrl)) {
                    _tmpPosterUrl = null
                } else {
                    _tmpPosterUrl = _stmt.H(_columnIndexOfPosterUrl)
                }
                val _tmpYear: String?
                if (_stmt.isNull(_columnIndexOfYear)) {
                    _tmpYear = null
                } else {
                    _tmpYear = _stmt.H(_columnIndexOfYear)
                }
                val _tmpAddedAt: Long
                // addedAt is read as a non-null Long and is also the sort key of the query.
                _tmpAddedAt = _stmt.getLong(_columnIndexOfAddedAt)
                val _tmpIsDeleted: Boolean
                val _tmp: Int
                // Any nonzero isDeleted counts as true, so 1 gives true and 0 gives false. Here
                // the WHERE clause already limits rows to 0.
                _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                _tmpIsDeleted = _tmp != 0
                val _tmpUpdatedAt: Long
                _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
                // The argument order must follow FavouriteGameEntity's constructor: profileId,
                // slug, platform, name, posterUrl, year, addedAt, isDeleted, updatedAt.
                _item = FavouriteGameEntity(_tmpProfileId,_tmpSlug,_tmpPlatform,_tmpName,_tmpPosterUrl,_tmpYear,_tmpAddedAt,_tmpIsDeleted,_tmpUpdatedAt)
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Operation 2 returns every favourite_games row of the profile, soft-deleted ones included,
     * with larger addedAt first. The isDeleted field of each item tells live rows from deleted
     * ones.
     */
    private fun queryAllFavouriteGameEntries(_connection: a_2): List<FavouriteGameEntity> {
        val _sql: String = "SELECT * FROM favourite_games WHERE profileId = ? ORDER BY addedAt DESC"
        val _stmt: c_2 = _connection.Y(_sql)
        try {
            var _argIndex: Int = 1
            // The only bound value is key, which is compared with profileId as in operation 1.
            _stmt.s(_argIndex, key)
            val _columnIndexOfProfileId: Int = a0_2.e(_stmt, "profileId")
            val _columnIndexOfSlug: Int = a0_2.e(_stmt, "slug")
            val _columnIndexOfPlatform: Int = a0_2.e(_stmt, "platform")
            val _columnIndexOfName: Int = a0_2.e(_stmt, "name")
            val _columnIndexOfPosterUrl: Int = a0_2.e(_stmt, "posterUrl")
            val _columnIndexOfYear: Int = a0_2.e(_stmt, "year")
            val _columnIndexOfAddedAt: Int = a0_2.e(_stmt, "addedAt")
            val _columnIndexOfIsDeleted: Int = a0_2.e(_stmt, "isDeleted")
            val _columnIndexOfUpdatedAt: Int = a0_2.e(_stmt, "updatedAt")
            val _result: MutableList<FavouriteGameEntity> = mutableListOf()
            // Rows with a nonzero isDeleted also reach this loop, unlike in operation 1.
            while (_stmt.T()) {
                val _item: FavouriteGameEntity
                val _tmpProfileId: String
                _tmpProfileId = _stmt.H(_columnIndexOfProfileId)
                val _tmpSlug: String
                _tmpSlug = _stmt.H(_columnIndexOfSlug)
                val _tmpPlatform: String
                _tmpPlatform = _stmt.H(_columnIndexOfPlatform)
                val _tmpName: String?
                if (_stmt.isNull(_columnIndexOfName)) {
                    _tmpName = null
                } else {
                    _tmpName = _stmt.H(_columnIndexOfName)
                }
                val _tmpPosterUrl: String?
                if (_stmt.isNull(_columnIndexOfPosterUrl)) {
                    _tmpPosterUrl = null
                } else {
                    _tmpPosterUrl = _stmt.H(_columnIndexOfPosterUrl)
                }
                val _tmpYear: String?
                if (_stmt.isNull(_columnIndexOfYear)) {
                    _tmpYear = null
                } else {
                    _tmpYear = _stmt.H(_columnIndexOfYear)
                }
                val _tmpAddedAt: Long
                _tmpAddedAt = _stmt.getLong(_columnIndexOfAddedAt)
                val _tmpIsDeleted: Boolean
                val _tmp: Int
                // A row stored with isDeleted = 1 yields true here, and 0 yields false, so callers
                // can filter the list themselves.
                _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                _tmpIsDeleted = _tmp != 0
                val _tmpUpdatedAt: Long
                _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
                // The constructor order is the same as in operation 1. Both calls must change
                // together if FavouriteGameEntity's parameters change.
                _item = FavouriteGameEntity(_tmpProfileId,_tmpSlug,_tmpPlatform,_tmpName,_tmpPosterUrl,_tmpYear,_tmpAddedAt,_tmpIsDeleted,_tmpUpdatedAt)
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Operation 3 removes all favourite_games rows for the profile, whatever their isDeleted
     * value, because the WHERE clause tests only profileId.
     */
    private fun deleteFavouriteGamesSnapshotByProfile(_connection: a_2) {
        val _sql: String = "DELETE FROM favourite_games WHERE profileId = ?"
        val _stmt: c_2 = _connection.Y(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.s(_argIndex, key)
            _stmt.T()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Operations 4, 5 and 6 all use this method. _sql must contain exactly one ? for key and must
     * select the history columns named below, and each row becomes one HistoryItem.
     */
    private fun queryHistory(_connection: a_2, _sql: String): List<HistoryItem> {
        val _stmt: c_2 = _connection.Y(_sql)
        try {
            var _argIndex: Int = 1
            // key is the only value passed, so every _sql given here must have a single
            // placeholder that takes the profile id.
            _stmt.s(_argIndex, key)
            // The eighteen names looked up here follow the order of HistoryItem's constructor
            // parameters.
            val _columnIndexOfProfileId: Int = a0_2.e(_stmt, "profileId")
            val _columnIndexOfContentId: Int = a0_2.e(_stmt, "contentId")
            val _columnIndexOfContentType: Int = a0_2.e(_stmt, "contentType")
            val _columnIndexOfTitle: Int = a0_2.e(_stmt, "title")
            val _columnIndexOfPosterPath: Int = a0_2.e(_stmt, "posterPath")
            val _columnIndexOfBackdropPath: Int = a0_2.e(_stmt, "backdropPath")
            val _columnIndexOfRating: Int = a0_2.e(_stmt, "rating")
            val _columnIndexOfReleaseDate: Int = a0_2.e(_stmt, "releaseDate")
            val _columnIndexOfOverview: Int = a0_2.e(_stmt, "overview")
            val _columnIndexOfWatchedAt: Int = a0_2.e(_stmt, "watchedAt")
            val _columnIndexOfProgress: Int = a0_2.e(_stmt, "progress")
            val _columnIndexOfDuration: Int = a0_2.e(_stmt, "duration")
            val _columnIndexOfExternalId: Int = a0_2.e(_stmt, "externalId")
            val _columnIndexOfSeason: Int = a0_2.e(_stmt, "season")
            val _columnIndexOfEpisode: Int = a0_2.e(_stmt, "episode")
            val _columnIndexOfEpisodeTitle: Int = a0_2.e(_stmt, "episodeTitle")
            val _columnIndexOfIsDeleted: Int = a0_2.e(_stmt, "isDeleted")
            val _columnIndexOfUpdatedAt: Int = a0_2.e(_stmt, "updatedAt")
            val _result: MutableList<HistoryItem> = mutableListOf()
            while (_stmt.T()) {
                val _item: HistoryItem
                val _tmpProfileId: String
                // profileId, contentId, contentType and title are read without an isNull check, so
                // they are treated as never NULL.
                _tmpProfileId = _stmt.H(_columnIndexOfProfileId)
                val _tmpContentId: String
                _tmpContentId = _stmt.H(_columnIndexOfContentId)
                val _tmpContentType: String
                _tmpContentType = _stmt.H(_columnIndexOfContentType)
                val _tmpTitle: String
                _tmpTitle = _stmt.H(_columnIndexOfTitle)
                val _tmpPosterPath: String?
                if (_stmt.isNull(_columnIndexOfPosterPath)) {
                    _tmpPosterPath = null
                } else {
                    _tmpPosterPath = _stmt.H(_columnIndexOfPosterPath)
                }
                val _tmpBackdropPath: String?
                if (_stmt.isNull(_columnIndexOfBackdropPath)) {
                    _tmpBackdropPath = null
                } else {
                    _tmpBackdropPath = _stmt.H(_columnIndexOfBackdropPath)
                }
                // rating is a nullable Double. NULL gives null, and otherwise getDouble is used,
                // so a stored integer 7 comes back as 7.0.
                val _tmpRating: Double?
                if (_stmt.isNull(_columnIndexOfRating)) {
                    _tmpRating = null
                } else {
                    _tmpRating = _stmt.getDouble(_columnIndexOfRating)
                }
                val _tmpReleaseDate: String?
                if (_stmt.isNull(_columnIndexOfReleaseDate)) {
                    _tmpReleaseDate = null
                } else {
                    _tmpReleaseDate = _stmt.H(_columnIndexOfReleaseDate)
                }
                val _tmpOverview: String?
                if (_stmt.isNull(_columnIndexOfOverview)) {
                    _tmpOverview = null
                } else {
                    _tmpOverview = _stmt.H(_columnIndexOfOverview)
                }
                // watchedAt is read as a non-null Long. The three queries sort on it, with larger
                // values first.
                val _tmpWatchedAt: Long
                _tmpWatchedAt = _stmt.getLong(_columnIndexOfWatchedAt)
                // progress and duration keep NULL as null instead of 0, so a missing value stays
                // different from a zero value.
                val _tmpProgress: Long?
                if (_stmt.isNull(_columnIndexOfProgress)) {
                    _tmpProgress = null
                } else {
                    _tmpProgress = _stmt.getLong(_columnIndexOfProgress)
                }
                val _tmpDuration: Long?
                if (_stmt.isNull(_columnIndexOfDuration)) {
                    _tmpDuration = null
                } else {
                    _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
                }
                val _tmpExternalId: String?
                if (_stmt.isNull(_columnIndexOfExternalId)) {
                    _tmpExternalId = null
                } else {
                    _tmpExternalId = _stmt.H(_columnIndexOfExternalId)
                }
                // season and episode are read as Long and narrowed with toInt, which keeps the low
                // 32 bits. Values in the Int range, such as 3, pass unchanged.
                val _tmpSeason: Int?
                if (_stmt.isNull(_columnIndexOfSeason)) {
                    _tmpSeason = null
                } else {
                    _tmpSeason = _stmt.getLong(_columnIndexOfSeason).toInt()
                }
                val _tmpEpisode: Int?
                if (_stmt.isNull(_columnIndexOfEpisode)) {
                    _tmpEpisode = null
                } else {
                    _tmpEpisode = _stmt.getLong(_columnIndexOfEpisode).toInt()
                }
                val _tmpEpisodeTitle: String?
                if (_stmt.isNull(_columnIndexOfEpisodeTitle)) {
                    _tmpEpisodeTitle = null
                } else {
                    _tmpEpisodeTitle = _stmt.H(_columnIndexOfEpisodeTitle)
                }
                val _tmpIsDeleted: Boolean
                val _tmp: Int
                // The nonzero rule applies again: 1 gives true and 0 gives false.
                _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                _tmpIsDeleted = _tmp != 0
                val _tmpUpdatedAt: Long
                _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
                // The eighteen arguments follow HistoryItem's constructor order. Adding or
                // reordering a column means changing both the lookups above and this call.
                _item = HistoryItem(_tmpProfileId,_tmpContentId,_tmpContentType,_tmpTitle,_tmpPosterPath,_tmpBackdropPath,_tmpRating,_tmpReleaseDate,_tmpOverview,_tmpWatchedAt,_tmpProgress,_tmpDuration,_tmpExternalId,_tmpSeason,_tmpEpisode,_tmpEpisodeTitle,_tmpIsDeleted,_tmpUpdatedAt)
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Operation 4 returns the profile's live history rows (isDeleted = 0), with larger watchedAt
     * first.
     */
    private fun queryActiveHistoryItems(_connection: a_2): List<HistoryItem> {
        return queryHistory(_connection, "SELECT * FROM history WHERE profileId = ? AND isDeleted = 0 ORDER BY watchedAt DESC")
    }

    /**
     * Operation 5 passes the same SQL string as operation 4, so both return equal lists for the
     * same data. Editing one string leaves the other unchanged.
     */
    private fun queryActiveHistoryEntries(_connection: a_2): List<HistoryItem> {
        return queryHistory(_connection, "SELECT * FROM history WHERE profileId = ? AND isDeleted = 0 ORDER BY watchedAt DESC")
    }

    /**
     * Operation 6 drops the isDeleted filter, so soft-deleted rows are returned too, with
     * isDeleted set to true.
     */
    private fun queryAllHistory(_connection: a_2): List<HistoryItem> {
        return queryHistory(_connection, "SELECT * FROM history WHERE profileId = ? ORDER BY watchedAt DESC")
    }

    /**
     * Operation 7 removes all history rows of the profile, live and soft-deleted alike.
     */
    private fun deleteHistorySnapshotByProfile(_connection: a_2) {
        val _sql: String = "DELETE FROM history WHERE profileId = ?"
        val _stmt: c_2 = _connection.Y(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.s(_argIndex, key)
            _stmt.T()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Operations 8 and 10 use this method. _sql must take key at its single ? and return the
     * iptv_channels columns named below, and each row becomes one ChannelRow.
     */
    private fun queryChannels(_connection: a_2, _sql: String): List<ChannelRow> {
        val _stmt: c_2 = _connection.Y(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.s(_argIndex, key)
            val _columnIndexOfId: Int = a0_2.e(_stmt, "id")
            val _columnIndexOfProfileId: Int = a0_2.e(_stmt, "profileId")
            val _columnIndexOfName: Int = a0_2.e(_stmt, "name")
            val _columnIndexOfUrl: Int = a0_2.e(_stmt, "url")
            val _columnIndexOfLogo: Int = a0_2.e(_stmt, "logo")
            val _columnIndexOfGroupName: Int = a0_2.e(_stmt, "groupName")
            val _columnIndexOfProvider: Int = a0_2.e(_stmt, "provider")
            val _columnIndexOfTvgId: Int = a0_2.e(_stmt, "tvgId")
            val _columnIndexOfIsFavourite: Int = a0_2.e(_stmt, "isFavourite")
            val _columnIndexOfIsDeleted: Int = a0_2.e(_stmt, "isDeleted")
            val _columnIndexOfUpdatedAt: Int = a0_2.e(_stmt, "updatedAt")
            val _result: MutableList<ChannelRow> = mutableListOf()
            while (_stmt.T()) {
                val _item: ChannelRow
                val _tmpId: Long
                // id is read as a Long without an isNull check, so it is treated as always
                // present.
                _tmpId = _stmt.getLong(_columnIndexOfId)
                val _tmpProfileId: String
                _tmpProfileId = _stmt.H(_columnIndexOfProfileId)
                val _tmpName: String
                _tmpName = _stmt.H(_columnIndexOfName)
                val _tmpUrl: String
                _tmpUrl = _stmt.H(_columnIndexOfUrl)
                val _tmpLogo: String?
                if (_stmt.isNull(_columnIndexOfLogo)) {
                    _tmpLogo = null
                } else {
                    _tmpLogo = _stmt.H(_columnIndexOfLogo)
                }
                val _tmpGroupName: String?
                if (_stmt.isNull(_columnIndexOfGroupName)) {
                    _tmpGroupName = null
                } else {
                    _tmpGroupName = _stmt.H(_columnIndexOfGroupName)
                }
                // provider is read as non-null, unlike logo, groupName and tvgId, which allow
                // NULL.
                val _tmpProvider: String
                _tmpProvider = _stmt.H(_columnIndexOfProvider)
                val _tmpTvgId: String?
                if (_stmt.isNull(_columnIndexOfTvgId)) {
                    _tmpTvgId = null
                } else {
                    _tmpTvgId = _stmt.H(_columnIndexOfTvgId)
                }
                val _tmpIsFavourite: Boolean
                val _tmp: Int
                // isFavourite uses the nonzero rule, so a row with isFavourite 1 and isDeleted 0
                // maps to true and false.
                _tmp = _stmt.getLong(_columnIndexOfIsFavourite).toInt()
                _tmpIsFavourite = _tmp != 0
                val _tmpIsDeleted: Boolean
                // A second temporary is needed because _tmp has already been assigned for
                // isFavourite and is a val.
                val _tmp_1: Int
                _tmp_1 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                _tmpIsDeleted = _tmp_1 != 0
                val _tmpUpdatedAt: Long
                _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
                // The eleven arguments follow ChannelRow's constructor order: id first, updatedAt
                // last.
                _item = ChannelRow(_tmpId,_tmpProfileId,_tmpName,_tmpUrl,_tmpLogo,_tmpGroupName,_tmpProvider,_tmpTvgId,_tmpIsFavourite,_tmpIsDeleted,_tmpUpdatedAt)
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Operation 8 keeps only live favourites, where isFavourite = 1 and isDeleted = 0. The query
     * has no ORDER BY, so the SQL sets no row order.
     */
    private fun queryFavoriteChannelsSnapshot(_connection: a_2): List<ChannelRow> {
        return queryChannels(_connection, "SELECT * FROM iptv_channels WHERE profileId = ? AND isFavourite = 1 AND isDeleted = 0")
    }

    /**
     * Operation 9 compares key with provider, not profileId, so it deletes across every profile
     * that has channels from that provider. Rows with isFavourite = 1 or NULL are kept, because
     * NULL = 0 is not true in SQL.
     */
    private fun deleteNonFavoritePlaylistChannels(_connection: a_2) {
        val _sql: String = "DELETE FROM iptv_channels WHERE provider = ? AND isFavourite = 0"
        val _stmt: c_2 = _connection.Y(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.s(_argIndex, key)
            _stmt.T()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Operation 10 returns a row when it is a favourite, when it is marked deleted, or both. Each
     * row appears once, so a deleted favourite comes back once with both flags true.
     */
    private fun queryFavouriteOrDeletedChannels(_connection: a_2): List<ChannelRow> {
        return queryChannels(_connection, "SELECT * FROM iptv_channels WHERE profileId = ? AND (isFavourite = 1 OR isDeleted = 1)")
    }

    /**
     * Operation 11 also treats key as a provider. DISTINCT lists each groupName once, and rows
     * without a group collapse into a single null entry.
     */
    private fun queryDistinctGroupsByProvider(_connection: a_2): List<String?> {
        val _sql: String = "SELECT DISTINCT groupName FROM iptv_channels WHERE provider = ? ORDER BY groupName ASC"
        val _stmt: c_2 = _connection.Y(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.s(_argIndex, key)
            val _result: MutableList<String?> = mutableListOf()
            while (_stmt.T()) {
                // Column 0 is the only column in the SELECT list, so it is read by position
                // instead of by name.
                val _item: String?
                if (_stmt.isNull(0)) {
                    _item = null
                } else {
                    _item = _stmt.H(0)
                }
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Operation 12 removes every iptv_channels row of the profile, including favourites and
     * soft-deleted rows.
     */
    private fun deleteChannelsSnapshotByProfile(_connection: a_2) {
        val _sql: String = "DELETE FROM iptv_channels WHERE profileId = ?"
        val _stmt: c_2 = _connection.Y(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.s(_argIndex, key)
            _stmt.T()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Operation 13 deletes the profiles row whose id equals key. This statement names only the
     * profiles table. Operations 0, 3, 7, 12, 17 and 21 run the per-table deletes that take the
     * same key as profileId.
     */
    private fun deleteProfile(_connection: a_2) {
        val _sql: String = "DELETE FROM profiles WHERE id = ?"
        val _stmt: c_2 = _connection.Y(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.s(_argIndex, key)
            _stmt.T()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Operation 14 returns the profile whose id equals key, or null when there is none. LIMIT 1
     * and the single if below mean at most one row is read.
     */
    private fun queryProfileById(_connection: a_2): Profile? {
        val _sql: String = "SELECT * FROM profiles WHERE id = ? LIMIT 1"
        val _stmt: c_2 = _connection.Y(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.s(_argIndex, key)
            val _columnIndexOfId: Int = a0_2.e(_stmt, "id")
            val _columnIndexOfName: Int = a0_2.e(_stmt, "name")
            val _columnIndexOfAvatarIcon: Int = a0_2.e(_stmt, "avatarIcon")
            val _columnIndexOfAvatarUrl: Int = a0_2.e(_stmt, "avatarUrl")
            val _columnIndexOfIsOnlineAccount: Int = a0_2.e(_stmt, "isOnlineAccount")
            val _columnIndexOfAccountEmail: Int = a0_2.e(_stmt, "accountEmail")
            val _columnIndexOfAccountToken: Int = a0_2.e(_stmt, "accountToken")
            val _columnIndexOfLastServerTimeMs: Int = a0_2.e(_stmt, "lastServerTimeMs")
            val _columnIndexOfDisplayOrder: Int = a0_2.e(_stmt, "displayOrder")
            val _columnIndexOfCreatedAt: Int = a0_2.e(_stmt, "createdAt")
            // _result is assigned in exactly one branch of the if, so it can be a val with no
            // starting value.
            val _result: Profile?
            if (_stmt.T()) {
                val _tmpId: String
                // id, name and avatarIcon are read without an isNull check, so they are treated as
                // never NULL.
                _tmpId = _stmt.H(_columnIndexOfId)
                val _tmpName: String
                _tmpName = _stmt.H(_columnIndexOfName)
                val _tmpAvatarIcon: String
                _tmpAvatarIcon = _stmt.H(_columnIndexOfAvatarIcon)
                val _tmpAvatarUrl: String?
                if (_stmt.isNull(_columnIndexOfAvatarUrl)) {
                    _tmpAvatarUrl = null
                } else {
                    _tmpAvatarUrl = _stmt.H(_columnIndexOfAvatarUrl)
                }
                val _tmpIsOnlineAccount: Boolean
                val _tmp: Int
                // isOnlineAccount uses the nonzero rule: 0 gives false and 1 gives true.
                _tmp = _stmt.getLong(_columnIndexOfIsOnlineAccount).toInt()
                _tmpIsOnlineAccount = _tmp != 0
                // accountEmail and accountToken may each be NULL on their own, and each is mapped
                // to null on its own.
                val _tmpAccountEmail: String?
                if (_stmt.isNull(_columnIndexOfAccountEmail)) {
                    _tmpAccountEmail = null
                } else {
                    _tmpAccountEmail = _stmt.H(_columnIndexOfAccountEmail)
                }
                val _tmpAccountToken: String?
                if (_stmt.isNull(_columnIndexOfAccountToken)) {
                    _tmpAccountToken = null
                } else {
                    _tmpAccountToken = _stmt.H(_columnIndexOfAccountToken)
                }
                val _tmpLastServerTimeMs: Long
                // lastServerTimeMs is read as a non-null Long, so a profile row must carry a
                // number here.
                _tmpLastServerTimeMs = _stmt.getLong(_columnIndexOfLastServerTimeMs)
                val _tmpDisplayOrder: Int
                // displayOrder is narrowed from Long with toInt, which keeps the low 32 bits. A
                // stored 2 passes unchanged.
                _tmpDisplayOrder = _stmt.getLong(_columnIndexOfDisplayOrder).toInt()
                val _tmpCreatedAt: Long
                _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
                // The ten arguments follow Profile's constructor order, from id to createdAt.
                _result = Profile(_tmpId, _tmpName, _tmpAvatarIcon, _tmpAvatarUrl, _tmpIsOnlineAccount, _tmpAccountEmail, _tmpAccountToken, _tmpLastServerTimeMs, _tmpDisplayOrder, _tmpCreatedAt)
            } else {
                // When no row matches, the caller gets null instead of an exception.
                _result = null
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Operation 15 returns every watch_progress row of the profile as a ChannelEntry. The query
     * has no isDeleted filter and no ORDER BY, so the SQL sets no order.
     */
    private fun queryWatchProgressEntries(_connection: a_2): List<ChannelEntry> {
        val _sql: String = "SELECT * FROM watch_progress WHERE profileId = ?"
        val _stmt: c_2 = _connection.Y(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.s(_argIndex, key)
            val _columnIndexOfProfileId: Int = a0_2.e(_stmt, "profileId")
            val _columnIndexOfContentKey: Int = a0_2.e(_stmt, "contentKey")
            // positionMs, durationMs and updatedAt are read as non-null Longs. Nothing in this
            // mapping checks isNull.
            val _columnIndexOfPositionMs: Int = a0_2.e(_stmt, "positionMs")
            val _columnIndexOfDurationMs: Int = a0_2.e(_stmt, "durationMs")
            val _columnIndexOfUpdatedAt: Int = a0_2.e(_stmt, "updatedAt")
            val _result: MutableList<ChannelEntry> = mutableListOf()
            while (_stmt.T()) {
                val _item: ChannelEntry
                val _tmpProfileId: String
                _tmpProfileId = _stmt.H(_columnIndexOfProfileId)
                val _tmpContentKey: String
                _tmpContentKey = _stmt.H(_columnIndexOfContentKey)
                val _tmpPositionMs: Long
                _tmpPositionMs = _stmt.getLong(_columnIndexOfPositionMs)
                val _tmpDurationMs: Long
                _tmpDurationMs = _stmt.getLong(_columnIndexOfDurationMs)
                val _tmpUpdatedAt: Long
                _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
                // The five arguments follow ChannelEntry's constructor order: profileId,
                // contentKey, positionMs, durationMs, updatedAt.
                _item = ChannelEntry(_tmpProfileId,_tmpContentKey,_tmpPositionMs,_tmpDurationMs,_tmpUpdatedAt)
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Operation 16 runs the same SQL and mapping as operation 15, so a change to one has to be
     * repeated in the other to keep their results equal.
     */
    private fun queryWatchProgressSnapshot(_connection: a_2): List<ChannelEntry> {
        val _sql: String = "SELECT * FROM watch_progress WHERE profileId = ?"
        val _stmt: c_2 = _connection.Y(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.s(_argIndex, key)
            val _columnIndexOfProfileId: Int = a0_2.e(_stmt, "profileId")
            val _columnIndexOfContentKey: Int = a0_2.e(_stmt, "contentKey")
            val _columnIndexOfPositionMs: Int = a0_2.e(_stmt, "positionMs")
            val _columnIndexOfDurationMs: Int = a0_2.e(_stmt, "durationMs")
            val _columnIndexOfUpdatedAt: Int = a0_2.e(_stmt, "updatedAt")
            val _result: MutableList<ChannelEntry> = mutableListOf()
            while (_stmt.T()) {
                val _item: ChannelEntry
                val _tmpProfileId: String
                _tmpProfileId = _stmt.H(_columnIndexOfProfileId)
                val _tmpContentKey: String
                _tmpContentKey = _stmt.H(_columnIndexOfContentKey)
                val _tmpPositionMs: Long
                _tmpPositionMs = _stmt.getLong(_columnIndexOfPositionMs)
                val _tmpDurationMs: Long
                _tmpDurationMs = _stmt.getLong(_columnIndexOfDurationMs)
                val _tmpUpdatedAt: Long
                _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
                // This is the same constructor order as in operation 15.
                _item = ChannelEntry(_tmpProfileId,_tmpContentKey,_tmpPositionMs,_tmpDurationMs,_tmpUpdatedAt)
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Operation 17 removes all watch_progress rows of the profile.
     */
    private fun deleteWatchProgressSnapshotByProfile(_connection: a_2) {
        val _sql: String = "DELETE FROM watch_progress WHERE profileId = ?"
        val _stmt: c_2 = _connection.Y(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.s(_argIndex, key)
            _stmt.T()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Operation 18 returns live watchlist rows, with larger addedAt first. Operation 19 repeats
     * the same SQL and mapping, and operation 20 repeats the mapping without the isDeleted filter.
     */
    private fun queryActiveWatchlistItems(_connection: a_2): List<WatchlistItem> {
        val _sql: String = "SELECT * FROM watchlist WHERE profileId = ? AND isDeleted = 0 ORDER BY addedAt DESC"
        val _stmt: c_2 = _connection.Y(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.s(_argIndex, key)
            val _columnIndexOfProfileId: Int = a0_2.e(_stmt, "profileId")
            val _columnIndexOfContentId: Int = a0_2.e(_stmt, "contentId")
            val _columnIndexOfContentType: Int = a0_2.e(_stmt, "contentType")
            val _columnIndexOfTitle: Int = a0_2.e(_stmt, "title")
            val _columnIndexOfPosterPath: Int = a0_2.e(_stmt, "posterPath")
            val _columnIndexOfBackdropPath: Int = a0_2.e(_stmt, "backdropPath")
            val _columnIndexOfRating: Int = a0_2.e(_stmt, "rating")
            val _columnIndexOfReleaseDate: Int = a0_2.e(_stmt, "releaseDate")
            val _columnIndexOfOverview: Int = a0_2.e(_stmt, "overview")
            val _columnIndexOfAddedAt: Int = a0_2.e(_stmt, "addedAt")
            val _columnIndexOfExternalId: Int = a0_2.e(_stmt, "externalId")
            // providerData is a nullable String. It is passed through exactly as stored, with no
            // parsing here.
            val _columnIndexOfProviderData: Int = a0_2.e(_stmt, "providerData")
            val _columnIndexOfIsDeleted: Int = a0_2.e(_stmt, "isDeleted")
            val _columnIndexOfUpdatedAt: Int = a0_2.e(_stmt, "updatedAt")
            val _result: MutableList<WatchlistItem> = mutableListOf()
            while (_stmt.T()) {
                val _item: WatchlistItem
                val _tmpProfileId: String
                // profileId, contentId, contentType and title are read without an isNull check, so
                // they are treated as never NULL.
                _tmpProfileId = _stmt.H(_columnIndexOfProfileId)
                val _tmpContentId: String
                _tmpContentId = _stmt.H(_columnIndexOfContentId)
                val _tmpContentType: String
                _tmpContentType = _stmt.H(_columnIndexOfContentType)
                val _tmpTitle: String
                _tmpTitle = _stmt.H(_columnIndexOfTitle)
                val _tmpPosterPath: String?
                if (_stmt.isNull(_columnIndexOfPosterPath)) {
                    _tmpPosterPath = null
                } else {
                    _tmpPosterPath = _stmt.H(_columnIndexOfPosterPath)
                }
                val _tmpBackdropPath: String?
                if (_stmt.isNull(_columnIndexOfBackdropPath)) {
                    _tmpBackdropPath = null
                } else {
                    _tmpBackdropPath = _stmt.H(_columnIndexOfBackdropPath)
                }
                // rating follows the same rule as in history: NULL gives null, and a stored
                // integer comes back as a Double.
                val _tmpRating: Double?
                if (_stmt.isNull(_columnIndexOfRating)) {
                    _tmpRating = null
                } else {
                    _tmpRating = _stmt.getDouble(_columnIndexOfRating)
                }
                val _tmpReleaseDate: String?
                if (_stmt.isNull(_columnIndexOfReleaseDate)) {
                    _tmpReleaseDate = null
                } else {
                    _tmpReleaseDate = _stmt.H(_columnIndexOfReleaseDate)
                }
                val _tmpOverview: String?
                if (_stmt.isNull(_columnIndexOfOverview)) {
                    _tmpOverview = null
                } else {
                    _tmpOverview = _stmt.H(_columnIndexOfOverview)
                }
                val _tmpAddedAt: Long
                _tmpAddedAt = _stmt.getLong(_columnIndexOfAddedAt)
                val _tmpExternalId: String?
                if (_stmt.isNull(_columnIndexOfExternalId)) {
                    _tmpExternalId = null
                } else {
                    _tmpExternalId = _stmt.H(_columnIndexOfExternalId)
                }
                val _tmpProviderData: String?
                if (_stmt.isNull(_columnIndexOfProviderData)) {
                    _tmpProviderData = null
                } else {
                    _tmpProviderData = _stmt.H(_columnIndexOfProviderData)
                }
                val _tmpIsDeleted: Boolean
                val _tmp: Int
                // isDeleted uses the nonzero rule. The WHERE clause keeps only 0 here, so the
                // field is always false in this list.
                _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                _tmpIsDeleted = _tmp != 0
                val _tmpUpdatedAt: Long
                _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
                // The fourteen arguments follow WatchlistItem's constructor order, with addedAt
                // before externalId and providerData.
                _item = WatchlistItem(_tmpProfileId,_tmpContentId,_tmpContentType,_tmpTitle,_tmpPosterPath,_tmpBackdropPath,_tmpRating,_tmpReleaseDate,_tmpOverview,_tmpAddedAt,_tmpExternalId,_tmpProviderData,_tmpIsDeleted,_tmpUpdatedAt)
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Operation 19 uses the same SQL text and row mapping as operation 18 and returns an equal
     * list for the same data.
     */
    private fun queryActiveWatchlistEntries(_connection: a_2): List<WatchlistItem> {
        val _sql: String = "SELECT * FROM watchlist WHERE profileId = ? AND isDeleted = 0 ORDER BY addedAt DESC"
        val _stmt: c_2 = _connection.Y(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.s(_argIndex, key)
            val _columnIndexOfProfileId: Int = a0_2.e(_stmt, "profileId")
            val _columnIndexOfContentId: Int = a0_2.e(_stmt, "contentId")
            val _columnIndexOfContentType: Int = a0_2.e(_stmt, "contentType")
            val _columnIndexOfTitle: Int = a0_2.e(_stmt, "title")
            val _columnIndexOfPosterPath: Int = a0_2.e(_stmt, "posterPath")
            val _columnIndexOfBackdropPath: Int = a0_2.e(_stmt, "backdropPath")
            val _columnIndexOfRating: Int = a0_2.e(_stmt, "rating")
            val _columnIndexOfReleaseDate: Int = a0_2.e(_stmt, "releaseDate")
            val _columnIndexOfOverview: Int = a0_2.e(_stmt, "overview")
            val _columnIndexOfAddedAt: Int = a0_2.e(_stmt, "addedAt")
            val _columnIndexOfExternalId: Int = a0_2.e(_stmt, "externalId")
            val _columnIndexOfProviderData: Int = a0_2.e(_stmt, "providerData")
            val _columnIndexOfIsDeleted: Int = a0_2.e(_stmt, "isDeleted")
            val _columnIndexOfUpdatedAt: Int = a0_2.e(_stmt, "updatedAt")
            val _result: MutableList<WatchlistItem> = mutableListOf()
            while (_stmt.T()) {
                val _item: WatchlistItem
                val _tmpProfileId: String
                _tmpProfileId = _stmt.H(_columnIndexOfProfileId)
                val _tmpContentId: String
                _tmpContentId = _stmt.H(_columnIndexOfContentId)
                val _tmpContentType: String
                _tmpContentType = _stmt.H(_columnIndexOfContentType)
                val _tmpTitle: String
                _tmpTitle = _stmt.H(_columnIndexOfTitle)
                val _tmpPosterPath: String?
                if (_stmt.isNull(_columnIndexOfPosterPath)) {
                    _tmpPosterPath = null
                } else {
                    _tmpPosterPath = _stmt.H(_columnIndexOfPosterPath)
                }
                val _tmpBackdropPath: String?
                if (_stmt.isNull(_columnIndexOfBackdropPath)) {
                    _tmpBackdropPath = null
                } else {
                    _tmpBackdropPath = _stmt.H(_columnIndexOfBackdropPath)
                }
                val _tmpRating: Double?
                if (_stmt.isNull(_columnIndexOfRating)) {
                    _tmpRating = null
                } else {
                    _tmpRating = _stmt.getDouble(_columnIndexOfRating)
                }
                val _tmpReleaseDate: String?
                if (_stmt.isNull(_columnIndexOfReleaseDate)) {
                    _tmpReleaseDate = null
                } else {
                    _tmpReleaseDate = _stmt.H(_columnIndexOfReleaseDate)
                }
                val _tmpOverview: String?
                if (_stmt.isNull(_columnIndexOfOverview)) {
                    _tmpOverview = null
                } else {
                    _tmpOverview = _stmt.H(_columnIndexOfOverview)
                }
                val _tmpAddedAt: Long
                _tmpAddedAt = _stmt.getLong(_columnIndexOfAddedAt)
                val _tmpExternalId: String?
                if (_stmt.isNull(_columnIndexOfExternalId)) {
                    _tmpExternalId = null
                } else {
                    _tmpExternalId = _stmt.H(_columnIndexOfExternalId)
                }
                val _tmpProviderData: String?
                if (_stmt.isNull(_columnIndexOfProviderData)) {
                    _tmpProviderData = null
                } else {
                    _tmpProviderData = _stmt.H(_columnIndexOfProviderData)
                }
                val _tmpIsDeleted: Boolean
                val _tmp: Int
                _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                _tmpIsDeleted = _tmp != 0
                val _tmpUpdatedAt: Long
                _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
                // This is the same constructor order as in operations 18 and 20. All three calls
                // must change together.
                _item = WatchlistItem(_tmpProfileId,_tmpContentId,_tmpContentType,_tmpTitle,_tmpPosterPath,_tmpBackdropPath,_tmpRating,_tmpReleaseDate,_tmpOverview,_tmpAddedAt,_tmpExternalId,_tmpProviderData,_tmpIsDeleted,_tmpUpdatedAt)
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Operation 20 includes soft-deleted watchlist rows, which come back with isDeleted true.
     */
    private fun queryAllWatchlist(_connection: a_2): List<WatchlistItem> {
        val _sql: String = "SELECT * FROM watchlist WHERE profileId = ? ORDER BY addedAt DESC"
        val _stmt: c_2 = _connection.Y(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.s(_argIndex, key)
            val _columnIndexOfProfileId: Int = a0_2.e(_stmt, "profileId")
            val _columnIndexOfContentId: Int = a0_2.e(_stmt, "contentId")
            val _columnIndexOfContentType: Int = a0_2.e(_stmt, "contentType")
            val _columnIndexOfTitle: Int = a0_2.e(_stmt, "title")
            val _columnIndexOfPosterPath: Int = a0_2.e(_stmt, "posterPath")
            val _columnIndexOfBackdropPath: Int = a0_2.e(_stmt, "backdropPath")
            val _columnIndexOfRating: Int = a0_2.e(_stmt, "rating")
            val _columnIndexOfReleaseDate: Int = a0_2.e(_stmt, "releaseDate")
            val _columnIndexOfOverview: Int = a0_2.e(_stmt, "overview")
            val _columnIndexOfAddedAt: Int = a0_2.e(_stmt, "addedAt")
            val _columnIndexOfExternalId: Int = a0_2.e(_stmt, "externalId")
            val _columnIndexOfProviderData: Int = a0_2.e(_stmt, "providerData")
            val _columnIndexOfIsDeleted: Int = a0_2.e(_stmt, "isDeleted")
            val _columnIndexOfUpdatedAt: Int = a0_2.e(_stmt, "updatedAt")
            val _result: MutableList<WatchlistItem> = mutableListOf()
            while (_stmt.T()) {
                val _item: WatchlistItem
                val _tmpProfileId: String
                _tmpProfileId = _stmt.H(_columnIndexOfProfileId)
                val _tmpContentId: String
                _tmpContentId = _stmt.H(_columnIndexOfContentId)
                val _tmpContentType: String
                _tmpContentType = _stmt.H(_columnIndexOfContentType)
                val _tmpTitle: String
                _tmpTitle = _stmt.H(_columnIndexOfTitle)
                val _tmpPosterPath: String?
                if (_stmt.isNull(_columnIndexOfPosterPath)) {
                    _tmpPosterPath = null
                } else {
                    _tmpPosterPath = _stmt.H(_columnIndexOfPosterPath)
                }
                val _tmpBackdropPath: String?
                if (_stmt.isNull(_columnIndexOfBackdropPath)) {
                    _tmpBackdropPath = null
                } else {
                    _tmpBackdropPath = _stmt.H(_columnIndexOfBackdropPath)
                }
                val _tmpRating: Double?
                if (_stmt.isNull(_columnIndexOfRating)) {
                    _tmpRating = null
                } else {
                    _tmpRating = _stmt.getDouble(_columnIndexOfRating)
                }
                val _tmpReleaseDate: String?
                if (_stmt.isNull(_columnIndexOfReleaseDate)) {
                    _tmpReleaseDate = null
                } else {
                    _tmpReleaseDate = _stmt.H(_columnIndexOfReleaseDate)
                }
                val _tmpOverview: String?
                if (_stmt.isNull(_columnIndexOfOverview)) {
                    _tmpOverview = null
                } else {
                    _tmpOverview = _stmt.H(_columnIndexOfOverview)
                }
                val _tmpAddedAt: Long
                _tmpAddedAt = _stmt.getLong(_columnIndexOfAddedAt)
                val _tmpExternalId: String?
                if (_stmt.isNull(_columnIndexOfExternalId)) {
                    _tmpExternalId = null
                } else {
                    _tmpExternalId = _stmt.H(_columnIndexOfExternalId)
                }
                val _tmpProviderData: String?
                if (_stmt.isNull(_columnIndexOfProviderData)) {
                    _tmpProviderData = null
                } else {
                    _tmpProviderData = _stmt.H(_columnIndexOfProviderData)
                }
                val _tmpIsDeleted: Boolean
                val _tmp: Int
                // A stored 1 gives true and 0 gives false, which lets callers tell deleted rows
                // from live ones.
                _tmp = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                _tmpIsDeleted = _tmp != 0
                val _tmpUpdatedAt: Long
                _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
                _item = WatchlistItem(_tmpProfileId,_tmpContentId,_tmpContentType,_tmpTitle,_tmpPosterPath,_tmpBackdropPath,_tmpRating,_tmpReleaseDate,_tmpOverview,_tmpAddedAt,_tmpExternalId,_tmpProviderData,_tmpIsDeleted,_tmpUpdatedAt)
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Operation 21 removes all watchlist rows of the profile, whatever their isDeleted value.
     */
    private fun deleteWatchlistSnapshotByProfile(_connection: a_2) {
        val _sql: String = "DELETE FROM watchlist WHERE profileId = ?"
        val _stmt: c_2 = _connection.Y(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.s(_argIndex, key)
            _stmt.T()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Converts the 8-hex-digit chunk of [key] at index [x] to base 36.
     */
    private fun encodeHexChunkToBase36(x: Int): String = (key.substring(x * 8, (x * 8) + 8).toLong(16)).toString(36)

    /**
     * Rank by preferred language, then English fallback.
     */
    private fun rankByLanguage(subtitle: Subtitle): Int {
        val tagPattern: Regex = SubtitleTags.TAG_PATTERN
        // Branches are checked from top to bottom, so when key is "en", English subtitles get 0
        // instead of 1. The match is exact String equality, so "EN" gets 2.
        return when (subtitle.languageCode) {
            key -> 0
            "en" -> 1
            else -> 2
        }
    }

    /**
     * For every input this returns the same rank as rankByLanguage: 0 for key, 1 for "en", 2
     * otherwise.
     */
    private fun rankByLanguageAlt(subtitle: Subtitle): Int {
        val languages = SubDlLanguages.INSTANCE
        return when (subtitle.languageCode) {
            key -> 0
            "en" -> 1
            else -> 2
        }
    }

    /**
     * Operation 25 gives the same ranks as operations 23 and 24 for the same subtitle.
     */
    private fun rankByLanguageSimple(subtitle: Subtitle): Int {
        return when (subtitle.languageCode) {
            key -> 0  // User's language
            "en" -> 1        // English fallback
            else -> 2        // Others last
        }
    }

    /**
     * Operation 27 returns true only when the channel has a name that contains key as an exact,
     * case-sensitive substring. A null name gives null == true, which is false.
     */
    private operator fun invoke(channel: NtvChannel): Boolean {
        return channel.name?.contains(key) == true
    }

    /**
     * Operation 28 passes "D", then key, then "focus=" followed by effect.focus to AppLogger.log,
     * and returns Unit.
     */
    private operator fun invoke(effect: FocusEvent): Unit {
        val appContext: Context? = AppLogger.context
        AppLogger.log("D", key, "focus=${effect.focus}")
    }

    /**
     * Each branch casts p1 to the type its method needs, so a wrong type or a null p1 throws here.
     * Delete operations and 28 yield Unit. Selects yield a List or a Profile?. Operation 22 yields
     * a String, 23 to 25 an Int, and 26 and 27 a Boolean.
     */
    override operator fun invoke(p1: Any?): Any? = when (operation) {
        // Operations 0 to 21 all expect the connection. Which table and which filter apply is
        // fixed by the method each code calls.
        0 -> deleteDownloadsSnapshotByProfile(p1 as a_2)
        1 -> queryActiveFavouriteGameEntries(p1 as a_2)
        2 -> queryAllFavouriteGameEntries(p1 as a_2)
        3 -> deleteFavouriteGamesSnapshotByProfile(p1 as a_2)
        4 -> queryActiveHistoryItems(p1 as a_2)
        5 -> queryActiveHistoryEntries(p1 as a_2)
        6 -> queryAllHistory(p1 as a_2)
        7 -> deleteHistorySnapshotByProfile(p1 as a_2)
        8 -> queryFavoriteChannelsSnapshot(p1 as a_2)
        9 -> deleteNonFavoritePlaylistChannels(p1 as a_2)
        10 -> queryFavouriteOrDeletedChannels(p1 as a_2)
        11-> queryDistinctGroupsByProvider(p1 as a_2)
        12 -> deleteChannelsSnapshotByProfile(p1 as a_2)
        13 -> deleteProfile(p1 as a_2)
        14 -> queryProfileById(p1 as a_2)
        15 -> queryWatchProgressEntries(p1 as a_2)
        16 -> queryWatchProgressSnapshot(p1 as a_2)
        17 -> deleteWatchProgressSnapshotByProfile(p1 as a_2)
        18 -> queryActiveWatchlistItems(p1 as a_2)
        19 -> queryActiveWatchlistEntries(p1 as a_2)
        20 -> queryAllWatchlist(p1 as a_2)
        21 -> deleteWatchlistSnapshotByProfile(p1 as a_2)
        // p1 is the chunk index. Chunk 0 covers characters 0 to 7 of key, so "000000ff" parses to
        // 255 and comes out as "73" in base 36 (7 * 36 + 3). Eight hex digits fit in a Long, so
        // the result is never negative. A key shorter than (x + 1) * 8 characters, or a chunk that
        // is not hex, throws.
        22 -> encodeHexChunkToBase36(p1 as Int)
        // Operations 23, 24 and 25 return equal ranks for equal input.
        23 -> rankByLanguage(p1 as Subtitle)
        24-> rankByLanguageAlt(p1 as Subtitle)
        25 -> rankByLanguageSimple(p1 as Subtitle)
        // Operation 26 is true only when p1 equals key exactly. A null p1 gives false, because key
        // is a non-null String.
        26 -> {
            (p1 as String?) == key
        }
        // These two calls resolve by argument type to the private overloads, not back to
        // invoke(Any?), so there is no recursion.
        27 -> invoke(p1 as NtvChannel)
        28 -> invoke(p1 as FocusEvent)
        else -> {
            // Every code outside 0 to 28, including negative ones, reaches this branch and needs
            // p1 to be a SqlStatementHolder.
            val _stmt = p1 as SqlStatementHolder
            // key is passed to bindText before 5 is passed to bindInt, both on the same holder.
            StatementBinder.bindText(_stmt, key)
            StatementBinder.bindInt(_stmt, 5)
            // The branch ends with an explicit Unit, so it yields the same value as the delete
            // branches.
            Unit
        }
    }
}
