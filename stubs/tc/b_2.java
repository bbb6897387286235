// Stand-in for dagger's Factory under its R8 name (tc.b_2): a Provider that builds its value from other providers.
package tc;

public interface b_2 extends ph.a_2 {
}
