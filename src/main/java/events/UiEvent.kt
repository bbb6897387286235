package events

/**
 * An event the main view model hands the root screen; while one is pending the root shows the
 * event dialog over it, and dismissing the dialog clears it.
 */
interface UiEvent
