// The snapshot reads that ViewModelTaskCoroutine turns into flows (kind 14: the state's value).
package app.settings

class ValueProvider(private val source: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = (source as b1.f1_2<*>).value
}
