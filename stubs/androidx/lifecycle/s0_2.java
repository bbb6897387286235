// Stand-in for lifecycle's ViewModelStore under its R8 name (androidx.lifecycle.s0_2), as a
// factory makes a new one.
package androidx.lifecycle;

public final class s0_2 extends ViewModelStore {
}
