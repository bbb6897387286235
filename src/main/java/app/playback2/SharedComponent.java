package app.playback2;

/** Entry point of the component shared by all activities (the retained one). */
public interface SharedComponent {
}
