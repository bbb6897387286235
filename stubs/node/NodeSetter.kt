// Stand-in: the invented name of Compose UI's layout-node setter (node, value), as the decompiled
// Kotlin files pass it to runtime.Updater.
package node

interface NodeSetter : (Any?, Any?) -> Unit
