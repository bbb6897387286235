package jh;

/** Stand-in for Hilt's generated ActivityRetainedC entry point under its obfuscated name: a marker type. */
public interface e_2 {
}
