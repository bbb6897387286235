package app.provider;

/**
 * A binding of the dependency graph: get() gives its value, untyped, and callers cast it.
 */
public interface Provider {
    Object get();
}
