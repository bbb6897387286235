// Stand-in: androidx.sqlite's SQLiteConnection under the invented name app.db.DbConnection (= c9.a_2).
package app.db

typealias DbConnection = c9.a_2
