// Stand-in: the Compose composer under another invented name and member names that decompiled
// Kotlin files call (runtime.ComposeSession); every member is the real-named Composer's.
package runtime

import androidx.compose.runtime.CompositionLocalMap

interface ComposeSession : androidx.compose.runtime.Composer {
    val compositeKeyHash: Long
    val compoundHash: Long get() = compositeKeyHash
    val isInserting: Boolean get() = inserting

    fun shouldRun(flags: Int, parametersChanged: Boolean): Boolean = true
    fun skipRest() = skipToGroupEnd()
    fun beginGroup(key: Int) = startReplaceGroup(key)

    /** Ends a node group when [isNode], otherwise a replace group. */
    fun endGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
    fun localsMap(): CompositionLocalMap = currentCompositionLocalMap
    fun beginNode() = startReusableNode()
    fun makeNode(factory: () -> Any?) = createNode(factory)
    fun reuseNode() = useNode()
    fun storedValue(): Any? = rememberedValue()
    fun storeValue(value: Any?) = updateRememberedValue(value)
    fun hasChanged(value: Any?): Boolean = changed(value)
    fun hasChangedInt(value: Int): Boolean = changed(value)
    fun hasChangedText(value: String?): Boolean = changed(value)
}
