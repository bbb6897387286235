// Stand-in for Firebase Sessions' dependency registry: the session subscribers registered by name.
package app.registry

object SubscriberRegistry {
    private val registered = LinkedHashMap<String, Dependency>()

    fun register(name: String, subscriber: Subscriber) {
        registered[name] = Dependency(subscriber)
    }

    fun subscribers(): Map<String, Dependency> = registered.toMap()

    class Dependency(val subscriber: Subscriber)

    interface Subscriber {
        fun isEnabled(): Boolean
    }
}
