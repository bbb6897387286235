package app.inject;

/** Marks the component that holds the view models' providers, one instance per view model. */
public interface ComponentScope {
}
