package app.screen

/** What a [app.components.ScreenScaffold] is given about its screen; no line reads a member of it. */
class ScreenConfig
