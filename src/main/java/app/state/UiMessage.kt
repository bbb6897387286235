package app.state

/** A message a view model posts for its screen: the text (or key) and its kind. */
data class UiMessage(val text: String, val kind: Int)
