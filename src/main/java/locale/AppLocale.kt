package locale

/** The name AppUtils gives the app's language choice. */
typealias AppLocale = app.net.AppLanguage
