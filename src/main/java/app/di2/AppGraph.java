package app.di2;

/** The application's dependency graph, as the providers and holders built from it see it. */
public interface AppGraph {
}
