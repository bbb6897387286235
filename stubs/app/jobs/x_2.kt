// Stand-in for Coil's image loader under its obfuscated name (app.jobs.x_2): its components (d)
// and their interceptor list (d.a), which ViewModelTaskCoroutine kind 0 hands to the chain.
package app.jobs

class x_2 {
    @JvmField val d = Components()

    class Components {
        @JvmField val a: List<Any?> = emptyList()
    }
}
