// Stand-in for androidx.room's RoomDatabase as WorkManager's DAOs name it (app.transaction.u_2): t8.u_2 under another name.
package app.transaction

abstract class u_2 : t8.u_2()
