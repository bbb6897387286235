// Stand-in for lifecycle's DefaultLifecycleObserver under its R8 name (androidx.lifecycle.f_2),
// with the one callback that is implemented (M).
package androidx.lifecycle;

public interface f_2 {
    void M(w_2 owner);
}
