// Stand-in for Compose foundation's PressInteraction.Cancel and DragInteraction.Stop under the invented names app.interaction.{CancelledEvent, StoppedEvent}.
package app.interaction

class CancelledEvent(@JvmField val press: Any?)

class StoppedEvent(@JvmField val start: Any?)
