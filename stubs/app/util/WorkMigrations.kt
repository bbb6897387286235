// Stand-in: WorkManager's plain database migrations (version steps), under the invented name app.util.WorkMigrations.
package app.util

object WorkMigrations {
    @JvmField val MIGRATION_1_2 = 1 to 2
    @JvmField val MIGRATION_3_4 = 3 to 4
    @JvmField val MIGRATION_4_5 = 4 to 5
    @JvmField val MIGRATION_6_7 = 6 to 7
    @JvmField val MIGRATION_7_8 = 7 to 8
    @JvmField val MIGRATION_8_9 = 8 to 9
    @JvmField val MIGRATION_11_12 = 11 to 12
    @JvmField val MIGRATION_12_13 = 12 to 13
    @JvmField val MIGRATION_14_15 = 14 to 15
    @JvmField val MIGRATION_16_17 = 16 to 17
}
