// Stand-in: Compose's rememberSaveable holder (saver, registry, key, value, inputs and the registry entry;
// app.actions.ActionRunner mode 1 updates it after a recomposition) under invented names. The stand-in
// runtime keeps no saved-instance state, so nothing implements the registry here.
package app.view

import app.registry.RegistryEntry

/** The saver: what the registry keeps of a value. */
interface SurfaceState {
    fun save(value: Any?): Any?
}

/** The saveable-state registry. */
interface TextureState {
    fun registerProvider(key: String, provider: () -> Any?): RegistryEntry
}

class ViewState(
    @JvmField var surface: SurfaceState,
    @JvmField var texture: TextureState?,
    @JvmField var text: String,
    @JvmField var extra: Any?,
    @JvmField var args: Array<Any?>,
) {
    /** The registration of the value with [texture], while there is one. */
    @JvmField var disposable: Any? = null

    /** Registers the value under the key [text], saved through [surface] when the registry asks. */
    fun start() {
        val registry = texture ?: return
        disposable = registry.registerProvider(text) { surface.save(extra) }
    }
}
