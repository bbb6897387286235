// Stand-in for lifecycle's LifecycleOwner under its R8 name (androidx.lifecycle.w_2): the owner an
// observer callback is handed.
package androidx.lifecycle;

public interface w_2 {
}
