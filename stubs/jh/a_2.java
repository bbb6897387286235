package jh;

/** Stand-in for Hilt's ActivityRetainedComponent under its obfuscated name: a marker type. */
public interface a_2 {
}
