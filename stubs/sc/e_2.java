// Stand-in for data transport's event Scheduler under its R8 name (sc.e_2): type only.
package sc;

public interface e_2 {
}
