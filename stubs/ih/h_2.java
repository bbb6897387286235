package ih;

/**
 * Stand-in for Hilt's retained lifecycle (ActivityRetainedComponentManager's lifecycle) under its
 * obfuscated name: HandlerProvider builds one per call; no caller asks it for anything.
 */
public final class h_2 {
}
