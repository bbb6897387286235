package theme

/** The text size setting under the name the typography builder (app.playback.ComposeContentLambda case 10) takes. */
typealias ThemeScale = skin.TextSizeOption
