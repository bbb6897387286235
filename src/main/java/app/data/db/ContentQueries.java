/*
 * Runs one of nine lookups or updates against the local SQLite database when it is invoked with an
 * open SQLiteConnection, and $variant chooses which one. Each branch prepares its statement, binds
 * $userId to the first placeholder and $arg to the rest, and reads result columns by name. It then
 * returns an entity or null, a list, a Boolean or Unit. A finally block closes the statement
 * whether the read returns or throws. The fields are final and invoke never changes them, so one
 * instance can be invoked again and again with the same bound values.
 */
package app.data.db;

import java.util.ArrayList;

import app.storage.entity.ChannelEntry;
import app.storage.entity.ChannelRow;
import app.storage.entity.FavouriteGameEntity;
import app.storage.entity.HistoryItem;
import app.storage.entity.WatchlistItem;

import sqlite.SQLiteConnection;
import sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import cursor.CursorUtil;

/**
 * Implements the raw Function1, so invoke accepts any Object, and every branch depends on the
 * caller passing a SQLiteConnection.
 */
public final class ContentQueries implements Function1 {
    /**
     * Second query value, whose meaning depends on the branch: slug, contentId, groupName (which
     * may be null), url prefix, exact url or contentKey.
     */
    public final String $arg;
    /**
     * First bound value. It is a profile id in every branch except case 2, which binds it against
     * the provider column instead.
     */
    public final String $userId;
    /**
     * Selects the branch in invoke. Values 0 to 7 have their own cases, and any other value runs
     * the watchlist existence check in default.
     */
    public final int $variant;

    /**
     * The parameter order (userId, arg, variant) differs from the field declaration order, so
     * callers must follow this signature. No argument is checked here.
     */
    public ContentQueries(String userId, String arg, int variant) {
        this.$variant = variant;
        this.$userId = userId;
        this.$arg = arg;
    }

    /**
     * Casts the argument to SQLiteConnection inside each branch, so anything else fails with
     * ClassCastException. The result type depends on the branch.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$variant) {
            case 0: {
                // Copies the fields into locals named for this branch, because the same two fields
                // carry different meanings in each case.
                String profileId = this.$userId;
                String slug = this.$arg;
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Dereferencing the connection makes a null argument fail here with a
                // NullPointerException, before any statement is prepared.
                connection.getClass();
                // Looks up one favourite by the pair of profile and slug. LIMIT 1 means at most
                // one row is ever stepped.
                SQLiteStatement statement = connection.prepare("SELECT * FROM favourite_games WHERE profileId = ? AND slug = ? LIMIT 1");
                try {
                    // Bind indices are 1-based and must follow the placeholder order in the SQL:
                    // profile first, slug second.
                    statement.bindText(1, profileId);
                    statement.bindText(2, slug);
                    // The indices are resolved by column name before stepping, so the mapping does
                    // not depend on the column order that SELECT * produces.
                    int profileIdColumn = CursorUtil.columnIndex(statement, "profileId");
                    int slugColumn = CursorUtil.columnIndex(statement, "slug");
                    int platformColumn = CursorUtil.columnIndex(statement, "platform");
                    int nameColumn = CursorUtil.columnIndex(statement, "name");
                    int posterUrlColumn = CursorUtil.columnIndex(statement, "posterUrl");
                    int yearColumn = CursorUtil.columnIndex(statement, "year");
                    int addedAtColumn = CursorUtil.columnIndex(statement, "addedAt");
                    int isDeletedColumn = CursorUtil.columnIndex(statement, "isDeleted");
                    int updatedAtColumn = CursorUtil.columnIndex(statement, "updatedAt");
                    FavouriteGameEntity favouriteGameEntity = null;
                    // step returns false when nothing matches, which leaves favouriteGameEntity
                    // null and makes the method return null.
                    if (statement.step()) {
                        // profileId, slug and platform are read without a null check. name,
                        // posterUrl and year go through isNull, so SQL NULL becomes Java null.
                        String rowProfileId = statement.getText(profileIdColumn);
                        String rowSlug = statement.getText(slugColumn);
                        String platform = statement.getText(platformColumn);
                        String name = statement.isNull(nameColumn) ? null : statement.getText(nameColumn);
                        String posterUrl = statement.isNull(posterUrlColumn) ? null : statement.getText(posterUrlColumn);
                        String year = statement.isNull(yearColumn) ? null : statement.getText(yearColumn);
                        long addedAt = statement.getLong(addedAtColumn);
                        boolean isDeleted;
                        // The flag is stored as an integer and any non-zero value counts as true:
                        // 1 gives true, 0 gives false.
                        if (((int) statement.getLong(isDeletedColumn)) != 0) {
                            isDeleted = true;
                        } else {
                            isDeleted = false;
                        }
                        // updatedAt is read inline as the last argument. The argument order must
                        // match the FavouriteGameEntity constructor exactly.
                        favouriteGameEntity = new FavouriteGameEntity(rowProfileId, rowSlug, platform, name, posterUrl, year, addedAt, isDeleted, statement.getLong(updatedAtColumn));
                    }
                    return favouriteGameEntity;
                } finally {
                    // Runs on both the return path and the exception path, so the prepared
                    // statement is always released.
                    statement.close();
                }
            }
            case 1: {
                String profileId = this.$userId;
                String contentId = this.$arg;
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                // Same shape as case 0, but against history and keyed on profile and contentId.
                SQLiteStatement statement = connection.prepare("SELECT * FROM history WHERE profileId = ? AND contentId = ? LIMIT 1");
                try {
                    statement.bindText(1, profileId);
                    statement.bindText(2, contentId);
                    // Eighteen column indices are resolved here, one for each HistoryItem
                    // constructor argument.
                    int profileIdColumn = CursorUtil.columnIndex(statement, "profileId");
                    int contentIdColumn = CursorUtil.columnIndex(statement, "contentId");
                    int contentTypeColumn = CursorUtil.columnIndex(statement, "contentType");
                    int titleColumn = CursorUtil.columnIndex(statement, "title");
                    int posterPathColumn = CursorUtil.columnIndex(statement, "posterPath");
                    int backdropPathColumn = CursorUtil.columnIndex(statement, "backdropPath");
                    int ratingColumn = CursorUtil.columnIndex(statement, "rating");
                    int releaseDateColumn = CursorUtil.columnIndex(statement, "releaseDate");
                    int overviewColumn = CursorUtil.columnIndex(statement, "overview");
                    int watchedAtColumn = CursorUtil.columnIndex(statement, "watchedAt");
                    int progressColumn = CursorUtil.columnIndex(statement, "progress");
                    int durationColumn = CursorUtil.columnIndex(statement, "duration");
                    int externalIdColumn = CursorUtil.columnIndex(statement, "externalId");
                    int seasonColumn = CursorUtil.columnIndex(statement, "season");
                    int episodeColumn = CursorUtil.columnIndex(statement, "episode");
                    int episodeTitleColumn = CursorUtil.columnIndex(statement, "episodeTitle");
                    int isDeletedColumn = CursorUtil.columnIndex(statement, "isDeleted");
                    int updatedAtColumn = CursorUtil.columnIndex(statement, "updatedAt");
                    HistoryItem historyItem = null;
                    // At most one step, because of LIMIT 1. With no row the method returns null.
                    if (statement.step()) {
                        String rowProfileId = statement.getText(profileIdColumn);
                        String rowContentId = statement.getText(contentIdColumn);
                        String contentType = statement.getText(contentTypeColumn);
                        // contentType and title are read without isNull checks, unlike the
                        // optional text columns below.
                        String title = statement.getText(titleColumn);
                        String posterPath = statement.isNull(posterPathColumn) ? null : statement.getText(posterPathColumn);
                        String backdropPath = statement.isNull(backdropPathColumn) ? null : statement.getText(backdropPathColumn);
                        // A rating column holding NULL becomes a null Double, so a missing rating
                        // stays distinct from 0.0.
                        Double rating = statement.isNull(ratingColumn) ? null : Double.valueOf(statement.getDouble(ratingColumn));
                        String releaseDate = statement.isNull(releaseDateColumn) ? null : statement.getText(releaseDateColumn);
                        String overview = statement.isNull(overviewColumn) ? null : statement.getText(overviewColumn);
                        // watchedAt is a primitive long and is read directly. progress and
                        // duration below are nullable Longs.
                        long watchedAt = statement.getLong(watchedAtColumn);
                        Long progress = statement.isNull(progressColumn) ? null : Long.valueOf(statement.getLong(progressColumn));
                        Long duration = statement.isNull(durationColumn) ? null : Long.valueOf(statement.getLong(durationColumn));
                        String externalId = statement.isNull(externalIdColumn) ? null : statement.getText(externalIdColumn);
                        // The value is read as a long and narrowed to int before boxing: a stored
                        // 3 becomes Integer 3, and NULL stays null.
                        Integer season = statement.isNull(seasonColumn) ? null : Integer.valueOf((int) statement.getLong(seasonColumn));
                        Integer episode = statement.isNull(episodeColumn) ? null : Integer.valueOf((int) statement.getLong(episodeColumn));
                        String episodeTitle = statement.isNull(episodeTitleColumn) ? null : statement.getText(episodeTitleColumn);
                        boolean isDeleted;
                        if (((int) statement.getLong(isDeletedColumn)) != 0) {
                            isDeleted = true;
                        } else {
                            isDeleted = false;
                        }
                        // Eighteen arguments in declaration order. Inserting or moving a column
                        // means updating this call together with the index list above.
                        historyItem = new HistoryItem(rowProfileId, rowContentId, contentType, title, posterPath, backdropPath, rating, releaseDate, overview, watchedAt, progress, duration, externalId, season, episode, episodeTitle, isDeleted, statement.getLong(updatedAtColumn));
                    }
                    return historyItem;
                } finally {
                    statement.close();
                }
            }
            case 2: {
                // In this branch $userId is the provider value, and the query has no profileId
                // condition.
                String provider = this.$userId;
                String groupName = this.$arg;
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                // Optional group filter. With groupName null, "? IS NULL" is true and every group
                // for the provider is returned. With groupName "News", only rows whose groupName
                // equals "News" match. Results are sorted by name.
                SQLiteStatement statement = connection.prepare("SELECT * FROM iptv_channels WHERE provider = ? AND (? IS NULL OR groupName = ?) ORDER BY name ASC");
                try {
                    statement.bindText(1, provider);
                    // The same value must go to placeholders 2 and 3, because one is the null test
                    // and the other the comparison. Binding them differently would break the
                    // filter.
                    if (groupName == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindText(2, groupName);
                    }
                    if (groupName == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindText(3, groupName);
                    }
                    // Resolved once before the loop and reused for every row.
                    int idColumn = CursorUtil.columnIndex(statement, "id");
                    int profileIdColumn = CursorUtil.columnIndex(statement, "profileId");
                    int nameColumn = CursorUtil.columnIndex(statement, "name");
                    int urlColumn = CursorUtil.columnIndex(statement, "url");
                    int logoColumn = CursorUtil.columnIndex(statement, "logo");
                    int groupNameColumn = CursorUtil.columnIndex(statement, "groupName");
                    int providerColumn = CursorUtil.columnIndex(statement, "provider");
                    int tvgIdColumn = CursorUtil.columnIndex(statement, "tvgId");
                    int isFavouriteColumn = CursorUtil.columnIndex(statement, "isFavourite");
                    int isDeletedColumn = CursorUtil.columnIndex(statement, "isDeleted");
                    int updatedAtColumn = CursorUtil.columnIndex(statement, "updatedAt");
                    // Starts empty and is returned empty when no channel matches. It never returns
                    // null.
                    ArrayList arrayList = new ArrayList();
                    // Unlike the single-row branches, this loops until step returns false and
                    // collects every matching row in name order.
                    while (statement.step()) {
                        long id = statement.getLong(idColumn);
                        String profileId = statement.getText(profileIdColumn);
                        String name = statement.getText(nameColumn);
                        String url = statement.getText(urlColumn);
                        String logo = statement.isNull(logoColumn) ? null : statement.getText(logoColumn);
                        String rowGroupName = statement.isNull(groupNameColumn) ? null : statement.getText(groupNameColumn);
                        String rowProvider = statement.getText(providerColumn);
                        String tvgId = statement.isNull(tvgIdColumn) ? null : statement.getText(tvgIdColumn);
                        // Stored integers are turned into booleans, with non-zero meaning true,
                        // the same as isDeleted in the other branches.
                        boolean isFavourite = ((int) statement.getLong(isFavouriteColumn)) != 0;
                        boolean isDeleted = ((int) statement.getLong(isDeletedColumn)) != 0;
                        long updatedAt = statement.getLong(updatedAtColumn);
                        arrayList.add(new ChannelRow(id, profileId, name, url, logo, rowGroupName, rowProvider, tvgId, isFavourite, isDeleted, updatedAt));
                    }
                    // Soft-deleted rows are included, because the query does not filter on
                    // isDeleted.
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            case 3: {
                String profileId = this.$userId;
                // Here $arg is a url prefix, not a full url.
                String urlPrefix = this.$arg;
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                // Matches a channel whose url is the given prefix followed by '|'
                SQLiteStatement statement = connection.prepare("SELECT * FROM iptv_channels WHERE profileId = ? AND length(url) > length(?) AND substr(url, 1, length(?)) = ? AND substr(url, length(?) + 1, 1) = '|' LIMIT 1");
                try {
                    // Placeholder 1 is the profile and placeholders 2 to 5 all take urlPrefix.
                    // Each of the four must be bound.
                    statement.bindText(1, profileId);
                    statement.bindText(2, urlPrefix);
                    statement.bindText(3, urlPrefix);
                    statement.bindText(4, urlPrefix);
                    statement.bindText(5, urlPrefix);
                    int idColumn = CursorUtil.columnIndex(statement, "id");
                    int profileIdColumn = CursorUtil.columnIndex(statement, "profileId");
                    int nameColumn = CursorUtil.columnIndex(statement, "name");
                    int urlColumn = CursorUtil.columnIndex(statement, "url");
                    int logoColumn = CursorUtil.columnIndex(statement, "logo");
                    int groupNameColumn = CursorUtil.columnIndex(statement, "groupName");
                    int providerColumn = CursorUtil.columnIndex(statement, "provider");
                    int tvgIdColumn = CursorUtil.columnIndex(statement, "tvgId");
                    int isFavouriteColumn = CursorUtil.columnIndex(statement, "isFavourite");
                    int isDeletedColumn = CursorUtil.columnIndex(statement, "isDeleted");
                    int updatedAtColumn = CursorUtil.columnIndex(statement, "updatedAt");
                    // Without ORDER BY, the query does not decide which row is returned when
                    // several channels share the prefix.
                    ChannelRow channelRow = null;
                    if (statement.step()) {
                        long id = statement.getLong(idColumn);
                        String rowProfileId = statement.getText(profileIdColumn);
                        String name = statement.getText(nameColumn);
                        String url = statement.getText(urlColumn);
                        String logo = statement.isNull(logoColumn) ? null : statement.getText(logoColumn);
                        String groupName = statement.isNull(groupNameColumn) ? null : statement.getText(groupNameColumn);
                        String provider = statement.getText(providerColumn);
                        String tvgId = statement.isNull(tvgIdColumn) ? null : statement.getText(tvgIdColumn);
                        boolean isFavourite = ((int) statement.getLong(isFavouriteColumn)) != 0;
                        boolean isDeleted = ((int) statement.getLong(isDeletedColumn)) != 0;
                        long updatedAt = statement.getLong(updatedAtColumn);
                        // Built the same way as the rows in case 2's loop, but only for the first
                        // match.
                        channelRow = new ChannelRow(id, rowProfileId, name, url, logo, groupName, provider, tvgId, isFavourite, isDeleted, updatedAt);
                    }
                    return channelRow;
                } finally {
                    statement.close();
                }
            }
            case 4: {
                String profileId = this.$userId;
                String url = this.$arg;
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                // Exact url match. With urlPrefix "abc", case 3 finds "abc|xyz" but not "abc",
                // while this branch finds only "abc" when given "abc".
                SQLiteStatement statement = connection.prepare("SELECT * FROM iptv_channels WHERE profileId = ? AND url = ? LIMIT 1");
                try {
                    statement.bindText(1, profileId);
                    statement.bindText(2, url);
                    int idColumn = CursorUtil.columnIndex(statement, "id");
                    int profileIdColumn = CursorUtil.columnIndex(statement, "profileId");
                    int nameColumn = CursorUtil.columnIndex(statement, "name");
                    int urlColumn = CursorUtil.columnIndex(statement, "url");
                    int logoColumn = CursorUtil.columnIndex(statement, "logo");
                    int groupNameColumn = CursorUtil.columnIndex(statement, "groupName");
                    int providerColumn = CursorUtil.columnIndex(statement, "provider");
                    int tvgIdColumn = CursorUtil.columnIndex(statement, "tvgId");
                    int isFavouriteColumn = CursorUtil.columnIndex(statement, "isFavourite");
                    int isDeletedColumn = CursorUtil.columnIndex(statement, "isDeleted");
                    int updatedAtColumn = CursorUtil.columnIndex(statement, "updatedAt");
                    // Null when no channel for the profile has this exact url.
                    ChannelRow channelRow = null;
                    if (statement.step()) {
                        long id = statement.getLong(idColumn);
                        String rowProfileId = statement.getText(profileIdColumn);
                        String name = statement.getText(nameColumn);
                        String rowUrl = statement.getText(urlColumn);
                        String logo = statement.isNull(logoColumn) ? null : statement.getText(logoColumn);
                        String groupName = statement.isNull(groupNameColumn) ? null : statement.getText(groupNameColumn);
                        String provider = statement.getText(providerColumn);
                        String tvgId = statement.isNull(tvgIdColumn) ? null : statement.getText(tvgIdColumn);
                        boolean isFavourite = ((int) statement.getLong(isFavouriteColumn)) != 0;
                        boolean isDeleted = ((int) statement.getLong(isDeletedColumn)) != 0;
                        long updatedAt = statement.getLong(updatedAtColumn);
                        channelRow = new ChannelRow(id, rowProfileId, name, rowUrl, logo, groupName, provider, tvgId, isFavourite, isDeleted, updatedAt);
                    }
                    return channelRow;
                } finally {
                    statement.close();
                }
            }
            case 5: {
                String profileId = this.$userId;
                String contentKey = this.$arg;
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                // Reads the progress row for one profile and contentKey, which this branch maps
                // into a ChannelEntry.
                SQLiteStatement statement = connection.prepare("SELECT * FROM watch_progress WHERE profileId = ? AND contentKey = ? LIMIT 1");
                try {
                    statement.bindText(1, profileId);
                    statement.bindText(2, contentKey);
                    int profileIdColumn = CursorUtil.columnIndex(statement, "profileId");
                    int contentKeyColumn = CursorUtil.columnIndex(statement, "contentKey");
                    int positionMsColumn = CursorUtil.columnIndex(statement, "positionMs");
                    int durationMsColumn = CursorUtil.columnIndex(statement, "durationMs");
                    int updatedAtColumn = CursorUtil.columnIndex(statement, "updatedAt");
                    // Stays null when no progress row exists.
                    ChannelEntry channelEntry = null;
                    if (statement.step()) {
                        String rowProfileId = statement.getText(profileIdColumn);
                        String rowContentKey = statement.getText(contentKeyColumn);
                        // positionMs and durationMs are read as primitive longs without isNull
                        // checks.
                        long positionMs = statement.getLong(positionMsColumn);
                        long durationMs = statement.getLong(durationMsColumn);
                        long updatedAt = statement.getLong(updatedAtColumn);
                        channelEntry = new ChannelEntry(rowProfileId, rowContentKey, positionMs, durationMs, updatedAt);
                    }
                    return channelEntry;
                } finally {
                    statement.close();
                }
            }
            case 6: {
                String profileId = this.$userId;
                String contentKey = this.$arg;
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                // Removes the progress row for the profile and contentKey. If no row matches,
                // nothing changes.
                SQLiteStatement statement = connection.prepare("DELETE FROM watch_progress WHERE profileId = ? AND contentKey = ?");
                try {
                    statement.bindText(1, profileId);
                    statement.bindText(2, contentKey);
                    // One step runs the DELETE. Nothing reports how many rows were removed, and
                    // the branch returns Unit either way.
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 7: {
                String profileId = this.$userId;
                String contentId = this.$arg;
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                // Keyed like the history lookup, but against watchlist. There is no isDeleted
                // filter, so a soft-deleted row is still returned and the caller has to check
                // isDeleted.
                SQLiteStatement statement = connection.prepare("SELECT * FROM watchlist WHERE profileId = ? AND contentId = ? LIMIT 1");
                try {
                    statement.bindText(1, profileId);
                    statement.bindText(2, contentId);
                    int profileIdColumn = CursorUtil.columnIndex(statement, "profileId");
                    int contentIdColumn = CursorUtil.columnIndex(statement, "contentId");
                    int contentTypeColumn = CursorUtil.columnIndex(statement, "contentType");
                    int titleColumn = CursorUtil.columnIndex(statement, "title");
                    int posterPathColumn = CursorUtil.columnIndex(statement, "posterPath");
                    int backdropPathColumn = CursorUtil.columnIndex(statement, "backdropPath");
                    int ratingColumn = CursorUtil.columnIndex(statement, "rating");
                    int releaseDateColumn = CursorUtil.columnIndex(statement, "releaseDate");
                    int overviewColumn = CursorUtil.columnIndex(statement, "overview");
                    int addedAtColumn = CursorUtil.columnIndex(statement, "addedAt");
                    int externalIdColumn = CursorUtil.columnIndex(statement, "externalId");
                    int providerDataColumn = CursorUtil.columnIndex(statement, "providerData");
                    int isDeletedColumn = CursorUtil.columnIndex(statement, "isDeleted");
                    int updatedAtColumn = CursorUtil.columnIndex(statement, "updatedAt");
                    // Null when the profile has no watchlist row for this contentId.
                    WatchlistItem watchlistItem = null;
                    if (statement.step()) {
                        String rowProfileId = statement.getText(profileIdColumn);
                        String rowContentId = statement.getText(contentIdColumn);
                        String contentType = statement.getText(contentTypeColumn);
                        String title = statement.getText(titleColumn);
                        String posterPath = statement.isNull(posterPathColumn) ? null : statement.getText(posterPathColumn);
                        String backdropPath = statement.isNull(backdropPathColumn) ? null : statement.getText(backdropPathColumn);
                        Double rating = statement.isNull(ratingColumn) ? null : Double.valueOf(statement.getDouble(ratingColumn));
                        String releaseDate = statement.isNull(releaseDateColumn) ? null : statement.getText(releaseDateColumn);
                        String overview = statement.isNull(overviewColumn) ? null : statement.getText(overviewColumn);
                        long addedAt = statement.getLong(addedAtColumn);
                        String externalId = statement.isNull(externalIdColumn) ? null : statement.getText(externalIdColumn);
                        // providerData is optional text and becomes null when the column is NULL.
                        String providerData = statement.isNull(providerDataColumn) ? null : statement.getText(providerDataColumn);
                        boolean isDeleted;
                        if (((int) statement.getLong(isDeletedColumn)) != 0) {
                            isDeleted = true;
                        } else {
                            isDeleted = false;
                        }
                        // The last argument reads updatedAt inline. The order must match the
                        // WatchlistItem constructor.
                        watchlistItem = new WatchlistItem(rowProfileId, rowContentId, contentType, title, posterPath, backdropPath, rating, releaseDate, overview, addedAt, externalId, providerData, isDeleted, statement.getLong(updatedAtColumn));
                    }
                    return watchlistItem;
                } finally {
                    statement.close();
                }
            }
            // Handles every $variant that is not 0 to 7, not just 8.
            default: {
                String profileId = this.$userId;
                String contentId = this.$arg;
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                // EXISTS always produces one row holding 0 or 1. Only rows with isDeleted = 0
                // count, so a soft-deleted entry gives false here even though case 7 would still
                // return it.
                SQLiteStatement statement = connection.prepare("SELECT EXISTS(SELECT 1 FROM watchlist WHERE profileId = ? AND contentId = ? AND isDeleted = 0)");
                try {
                    statement.bindText(1, profileId);
                    statement.bindText(2, contentId);
                    // Defaults to false in case step yields no row.
                    boolean exists = false;
                    if (statement.step()) {
                        // Column 0 is the single EXISTS value. 1 gives true.
                        exists = ((int) statement.getLong(0)) != 0;
                    }
                    // Boxed as a Boolean to fit the Object return of invoke.
                    return Boolean.valueOf(exists);
                } finally {
                    statement.close();
                }
            }
        }
    }
}
