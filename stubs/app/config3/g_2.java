// Stand-in for androidx.work's SystemIdInfo under its R8 name (app.config3.g_2): the system job id
// stored for one generation of a work spec.
package app.config3;

public final class g_2 {
    public final String a;
    public final int b;
    public final int c;

    public g_2(String workSpecId, int generation, int systemId) {
        a = workSpecId;
        b = generation;
        c = systemId;
    }
}
