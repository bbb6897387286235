package app.di2;

/** The activity's component, as the view-model key map (FeatureFlags) is seen from it. */
public interface ActivityGraph {
}
