// Stand-in for androidx.work's WorkSpec under its R8 name (app.config3.p_2): the stored
// description of one unit of work, as the constraint listeners receive it. The WorkManager
// internals that read its fields (PreferenceStore, NetworkRequestConstraintController,
// DiagnosticsDump) are not in the build, so it has no members yet.
package app.config3;

public final class p_2 {
}
