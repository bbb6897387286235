/*
 * Declares one method, get, returning an untyped Object to callers.
 */
package app.supply;

public interface Supplier2 {
    Object get();
}
