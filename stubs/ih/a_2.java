package ih;

/** Stand-in for Hilt's DefaultViewModelFactories.ActivityEntryPoint under its obfuscated name: a marker type. */
public interface a_2 {
}
