package app.playback

/** A pick in a list of (key, label) pairs (SettingsPairsLambda): hands [key] to [onSelect] and closes the list ([expanded]). */
class PairSelectAction(private val onSelect: Function1<*, *>, private val key: String, private val expanded: b1.f1_2<Any?>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onSelect as Function1<Any?, Any?>)(key)
        expanded.value = false
    }
}
