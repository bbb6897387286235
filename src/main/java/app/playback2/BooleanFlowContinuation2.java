package app.playback2;

/** Entry point of the playback launch (LaunchPlaybackTask): the watch progress store and the profiles. */
public interface BooleanFlowContinuation2 {
}
