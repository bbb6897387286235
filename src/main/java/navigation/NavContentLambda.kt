package navigation

/** The themed root's name for the activity root content (case 15: startup, navigation, dialogs). */
typealias NavContentLambda = app.ui.detail2.ScreenContentLambda
