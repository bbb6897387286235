package app.di2;

/** Activity-level component: reaches the application's graph through component. */
public final class MainActivityComponent implements MainActivityEntryPoint {
    public final AppComponent component;

    public MainActivityComponent(final AppComponent component) {
        this.component = component;
    }
}
