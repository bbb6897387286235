/*
 * Writes a DownloadEntity either by running the INSERT itself and returning the new row id, or by
 * handing off to a second insert adapter on the DAO. $variant picks between the two. Both paths
 * take the SQLiteConnection that invoke receives.
 */
package app.data.db;

import app.storage.entity.DownloadEntity;

import sqlite.SQLiteConnection;
import sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.functions.Function1;

import resources.StringResources;

public final class DownloadInserter implements Function1 {
    public final DownloadEntity $entity;
    public final int $variant;
    public final DownloadDao $dao;

    public DownloadInserter(DownloadDao downloadDao, DownloadEntity downloadEntity, int variant) {
        this.$variant = variant;
        this.$dao = downloadDao;
        this.$entity = downloadEntity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$variant) {
            case 0: {
                DownloadEntity downloadEntity = this.$entity;
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                DownloadInsertionAdapter downloadInsertionAdapter = this.$dao.__insertAdapterOfDownloadEntity;
                // INSERT OR REPLACE replaces any row that conflicts. The first placeholder is
                // wrapped in nullif, so an id of 0 is stored as NULL rather than 0.
                SQLiteStatement statement = connection.prepare("INSERT OR REPLACE INTO `downloads` (`id`,`profileId`,`url`,`fileName`,`title`,`contentType`,`contentId`,`posterPath`,`quality`,`size`,`status`,`progress`,`downloadedBytes`,`totalBytes`,`filePath`,`headers`,`addedAt`,`completedAt`,`tmdbId`,`season`,`episode`,`failureReason`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
                try {
                    // The adapter binds the entity's fields to the 22 placeholders, and its
                    // binding order must match the column list above.
                    downloadInsertionAdapter.bind(statement, downloadEntity);
                    statement.step();
                } catch (Throwable throwable) {
                    try {
                        throw throwable;
                    } finally {
                        AutoCloseableKt.closeFinally(statement, throwable);
                    }
                }
                AutoCloseableKt.closeFinally(statement, null);
                long rowId;
                // No row changed: report -1 instead of a row id
                if (StringResources.changes(connection) == 0) {
                    rowId = -1L;
                } else {
                    // last_insert_rowid gives the rowid of the most recent insert on this
                    // connection, so it must run on the same connection right after the INSERT.
                    SQLiteStatement rowIdStatement = connection.prepare("SELECT last_insert_rowid()");
                    try {
                        rowIdStatement.step();
                        rowId = rowIdStatement.getLong(0);
                    } catch (Throwable throwable) {
                        try {
                            throw throwable;
                        } finally {
                            AutoCloseableKt.closeFinally(rowIdStatement, throwable);
                        }
                    }
                    AutoCloseableKt.closeFinally(rowIdStatement, null);
                }
                // Autoboxed to a Long. It is -1 when nothing changed.
                return rowId;
            }
            // Any other $variant uses __otherInsertAdapterOfDownloadEntity, which handles its own
            // statement, and returns Unit with no row id.
            default: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                this.$dao.__otherInsertAdapterOfDownloadEntity.insert(connection, this.$entity);
                return Unit.INSTANCE;
            }
        }
    }
}
