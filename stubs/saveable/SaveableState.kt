// Stand-in: Compose's SaverScope (saveable.ViewState), SaveableStateRegistry's saved values and entry holders
// (saveable.MapWrapper) and a holder's save (saveable.TextureState) under invented names.
package saveable

interface ViewState

interface TextureState {
    fun save(): Map<String, List<Any?>>
}

class MapWrapper(@JvmField val values: MutableMap<Any?, Any?>, @JvmField val holders: collection.ComposeSession)
