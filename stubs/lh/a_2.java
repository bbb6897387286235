package lh;

/** Stand-in for Hilt's GeneratedComponent under its obfuscated name: a marker type. */
public interface a_2 {
}
