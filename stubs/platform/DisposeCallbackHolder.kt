// Stand-in for a Compose UI platform holder of an on-dispose callback, under its invented name.
package platform

interface DisposeCallbackHolder {
    val onDispose: () -> Unit
}
