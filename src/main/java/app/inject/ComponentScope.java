package app.inject;

/** Marks a component scoped to one view model: ActivityComponent builds that view model. */
public interface ComponentScope {
}
