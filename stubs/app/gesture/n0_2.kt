// Stand-in for DataStore's migration cleanup lambda under its R8 copy's name (app.gesture.n0_2):
// runs the migration's cleanup (w4.b_2.c).
package app.gesture

class n0_2(private val migration: w4.b_2<*>, completion: Any?, private val kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? = migration.c()
}
