// Stand-in for a data-transport library's payload transform under the name R8 gave it: apply turns
// one value into another (a request into the bytes that are sent).
package convert;

public interface Converter {
    Object apply(Object value);
}
