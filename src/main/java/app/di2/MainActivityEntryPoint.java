package app.di2;

/** The activity's view of its component, as MainActivity.get() hands it out. */
public interface MainActivityEntryPoint {
}
