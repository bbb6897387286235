package app.di2;

/** The component as the application sees it when it injects its fields. */
public interface DetailConfig extends AppGraph {
}
