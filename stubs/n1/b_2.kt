// Stand-in for Compose's MutableSnapshot under its obfuscated name (n1.b_2): its id, invalid set,
// read observer and write observer.
package n1

class b_2(@JvmField val id: Long, @JvmField val invalid: k_2, @JvmField val readObserver: Function1<*, *>?,
    @JvmField val writeObserver: Function1<*, *>?)
