// Stand-in: a registration with Compose's saveable-state registry (SaveableStateRegistry.Entry), as
// app.actions.ActionRunner mode 1 drops it.
package app.registry

interface RegistryEntry {
    fun unregister()
}
