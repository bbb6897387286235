package ih;

/** Stand-in for Hilt's generated ViewModelComponent builder entry point under its obfuscated name: a marker type. */
public interface g_2 {
}
