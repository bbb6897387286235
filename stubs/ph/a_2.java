// Stand-in for javax.inject's Provider as the data-transport runtime's generated factories name it (ph.a_2).
package ph;

public interface a_2 {
    Object get();
}
