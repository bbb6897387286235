package prefs

/** The root screen's name for the preference flows picked by stage (16 text size, 17 card size). */
typealias PrefFlow = app.flow.DispatchFlow
