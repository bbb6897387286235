package app.layout

import w1.u_2

/** A component node of a skin layout, named by its id in the document. */
typealias NodeKey = String

/** A screen id in a skin's layout graph. */
typealias ScreenKey = String

/** One theme's colour overrides, by token name. */
typealias SkinScreenColors = Map<String, u_2>
