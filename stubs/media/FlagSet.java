// Stand-in for media3's FlagSet under the name R8 gave it: the set of event flags that one round of
// listener calls delivered.
package media;

public final class FlagSet {
}
