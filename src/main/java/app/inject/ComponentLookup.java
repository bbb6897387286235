package app.inject;

/** Marks a generated component of the dependency graph. */
public interface ComponentLookup {
}
