package app.playback2;

/** Entry point of the component scoped to one service. */
public interface ScopedComponent {
}
