// Stand-in for a data-transport library's shared encoder configuration (the single registry of
// message encoders) under the name R8 gave it.
package codec;

public final class CodecRegistry {
    public static final CodecRegistry INSTANCE = new CodecRegistry();

    private CodecRegistry() {
    }
}
