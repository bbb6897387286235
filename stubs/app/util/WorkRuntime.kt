// Stand-in: WorkManager's running instance under the invented name app.util.WorkRuntime: the same class as app.util.AlleyCat.
package app.util

typealias WorkRuntime = AlleyCat
