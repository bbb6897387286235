// Stand-in for Compose's SnapshotStateObserver under its obfuscated name (n1.s_2): d(scope, onChanged,
// block) runs the block (no reads are observed).
package n1

class s_2 {
    fun d(scope: Any?, onChanged: Any?, block: Any?) {
        @Suppress("UNCHECKED_CAST")
        (block as? () -> Any?)?.invoke()
    }
}
