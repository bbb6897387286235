package events

/** The root screen's name for the pending [UiEvent]. */
typealias PendingEvent = UiEvent
