/*
 * Runs a Room-style schema migration whose behaviour is picked by the variant index stored at
 * construction. The start and end versions go to BaseMigration, and variant only selects a switch
 * branch inside migrate. Every branch, including default, reads AppDatabase.Companion into a local
 * and then calls MigrationHelper.applyMigration on the same database, so each variant performs the
 * same work.
 */
package app.database2;

import app.profile.helpers.MigrationHelper;

import com.app.mlounge.data.local.AppDatabase;

import e9.SqlDatabase;

import w8.BaseMigration;

public final class AppMigration extends BaseMigration {
    /**
     * Fixed at construction and read once per migrate call to choose the branch.
     */
    public final int variant;




    /**
     * startVersion and endVersion are handed unchanged to BaseMigration; variant is kept only on
     * this object.
     */
    public AppMigration(int startVersion, int endVersion, int variant) {
        super(startVersion, endVersion);
        this.variant = variant;

    }

    @Override
    public final void migrate(SqlDatabase db) {
        int localVersion = variant;

        // getClass() on a null db throws a NullPointerException here, before any branch or helper
        // call runs.
        db.getClass();
        // Cases 0 to 10 and default all make the same call, so any int, negative or above 10
        // included, ends in applyMigration(db).
        switch (localVersion) {
            case 0:
                AppMigration companion = AppDatabase.Companion;
                MigrationHelper.applyMigration(db);
                break;
            case 1:
                AppMigration companion2 = AppDatabase.Companion;
                MigrationHelper.applyMigration(db);
                break;
            case 2:
                AppMigration companion3 = AppDatabase.Companion;
                MigrationHelper.applyMigration(db);
                break;
            case 3:
                AppMigration companion4 = AppDatabase.Companion;
                MigrationHelper.applyMigration(db);
                break;
            case 4:
                AppMigration companion5 = AppDatabase.Companion;
                MigrationHelper.applyMigration(db);
                break;
            case 5:
                AppMigration companion6 = AppDatabase.Companion;
                MigrationHelper.applyMigration(db);
                break;
            case 6:
                AppMigration companion7 = AppDatabase.Companion;
                MigrationHelper.applyMigration(db);
                break;
            case 7:
                AppMigration companion8 = AppDatabase.Companion;
                MigrationHelper.applyMigration(db);
                break;
            case 8:
                AppMigration companion9 = AppDatabase.Companion;
                MigrationHelper.applyMigration(db);
                break;
            case 9:
                AppMigration companion10 = AppDatabase.Companion;
                MigrationHelper.applyMigration(db);
                break;
            case 10:
                AppMigration companion11 = AppDatabase.Companion;
                MigrationHelper.applyMigration(db);
                break;
            // Catches every variant outside 0..10, for example 11 or -1, with the same helper call
            // as the numbered cases.
            default:
                AppMigration companion12 = AppDatabase.Companion;
                MigrationHelper.applyMigration(db);
                break;
        }
    }
}
