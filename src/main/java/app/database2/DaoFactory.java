/*
 * Lazily supplies one data-access object for the database: invoke switches on the stored index and
 * returns a new store or query object built around the same AppDatabase_Impl. Index 0 gives
 * PreferenceStore, then CacheStore, HistoryRepository, DownloadQueries, FavouriteQueries and
 * WatchProgressStore up to 5, and any other index gives PlaylistStore. Each call builds a fresh
 * object, so the caller decides whether to keep it.
 */
package app.database2;

import app.data.db.CacheStore;
import app.data.db.DownloadQueries;
import app.data.db.FavouriteQueries;
import app.data.db.HistoryRepository;
import app.data.db.PlaylistStore;
import app.data.db.PreferenceStore;
import app.data.db.WatchProgressStore;

import com.app.mlounge.data.local.AppDatabase_Impl;

import kotlin.jvm.functions.Function0;

public final class DaoFactory implements Function0 {
    /**
     * Picks which store type invoke builds; it is set once and never changes.
     */
    public final int index;
    /**
     * Shared by every object this factory creates.
     */
    public final AppDatabase_Impl database;




    public DaoFactory(AppDatabase_Impl database, int i) {
        this.index = i;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        AppDatabase_Impl database = this.database;
        switch (i) {
            case 0:
                int i2 = AppDatabase_Impl.VERSION;

                return new PreferenceStore(database);
            case 1:
                int i3 = AppDatabase_Impl.VERSION;
                return new CacheStore(database);
            case 2:
                int i4 = AppDatabase_Impl.VERSION;
                return new HistoryRepository(database);
            case 3:
                int i5 = AppDatabase_Impl.VERSION;
                return new DownloadQueries(database);
            case 4:
                int i6 = AppDatabase_Impl.VERSION;
                return new FavouriteQueries(database);
            case 5:
                int i7 = AppDatabase_Impl.VERSION;
                return new WatchProgressStore(database);
            // Reached for index 6 and also for any negative or larger index, which all yield a
            // PlaylistStore.
            default:
                int i8 = AppDatabase_Impl.VERSION;
                return new PlaylistStore(database);
        }
    }
}
