// Stand-in for androidx.work's WorkSpec under its R8 name (app.config3.p_2): the stored
// description of one unit of work, as the constraint listeners receive it; j its constraints.
package app.config3;

public final class p_2 {
    public final o9.f_2 j;

    public p_2(o9.f_2 constraints) {
        j = constraints;
    }
}
