// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Callback under the invented name
// c4.DatabaseCallback: the open callback a database configuration carries; type only.
package c4;

public abstract class DatabaseCallback {
}
