// Stand-in for WorkManager's WorkerStoppedException under its obfuscated name (p9.w_2): a the stop reason.
package p9

class w_2(@JvmField val a: Int) : java.util.concurrent.CancellationException()
