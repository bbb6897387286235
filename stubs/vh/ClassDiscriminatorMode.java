// Stand-in for kotlinx.serialization's ClassDiscriminatorMode under the package vh.
package vh;

public enum ClassDiscriminatorMode {
    NONE, ALL_JSON_OBJECTS, POLYMORPHIC
}
