package skins

/** A downloaded skin, as the root screen names it. */
typealias SkinPack = app.layout.SkinPlugin
