// Stand-in for WorkManager's ForegroundUpdater under its obfuscated name (x9.o_2): no foreground
// service here, so a worker's foreground step does nothing.
package x9

import android.content.Context

class o_2 {
    fun a(context: Context, worker: o9.x_2, spec: w9.p_2): Any? = Unit
}
