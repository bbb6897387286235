package app.di2;

/**
 * The component that outlives the activity's configuration changes. ActivityComponent takes it
 * with the application component and a view model's saved state; nothing is read from it.
 */
public final class NavConfig {
}
