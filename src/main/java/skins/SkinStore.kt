package skins

import android.content.Context
import app.layout.SkinCache

/** The installed skins, as the root screen loads the saved one. */
object SkinStore {
    fun load(context: Context, skinId: String): SkinPack? = SkinCache.loadSkin(context, skinId)
}
