package app.decode;

/** Stand-in for Coil's decode precision under the name app/jobs/DefaultValues gives its default. */
public enum DecodeMode {
    DEFAULT
}
