package app.layout

/** Where a skin puts the navigation row; INHERIT keeps the layout's own. */
enum class NavPosition { INHERIT, TOP, SIDE, BOTTOM, NONE }
