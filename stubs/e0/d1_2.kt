// Stand-in for Compose foundation's LazySaveableStateHolder under its obfuscated name (e0.d1_2):
// b() performSave, the saved state of the items, keyed as they were saved.
package e0

class d1_2 {
    @JvmField val saved: MutableMap<String, List<Any?>> = LinkedHashMap()

    fun b(): Map<String, List<Any?>> = LinkedHashMap(saved)
}
