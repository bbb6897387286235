// Stand-in: Compose's SaverScope (saveable.ViewState), SaveableStateRegistry's saved values and entry holders
// (saveable.MapWrapper) and a holder's save (saveable.TextureState) under invented names.
package saveable

/** [state] is the registry whose canSave a saver asks (ContentWrapper branch 1, Compose's list saver). */
open class ViewState(@JvmField val state: TextureState?)

interface TextureState {
    fun save(): Map<String, List<Any?>>

    fun canSave(value: Any?): Boolean
}

class MapWrapper(@JvmField val values: MutableMap<Any?, Any?>, @JvmField val holders: collection.ComposeSession)
