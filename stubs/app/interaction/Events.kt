// Stand-ins for Compose foundation interactions under invented names: PressInteraction.Cancel and DragInteraction.Stop as app.interaction.{CancelledEvent, StoppedEvent}; the rest below.
package app.interaction

class CancelledEvent(@JvmField val press: Any?)

class StoppedEvent(@JvmField val start: Any?)

// Compose foundation's PressInteraction.Press (at a packed position), Release and Cancel, and the
// MutableInteractionSource they are emitted into, under the invented names the player's coroutine
// pool gives them (app.interaction.{TimeStamp, TimeStampEvent, DelayedTimeStamp, FlowCollector2}).
class TimeStamp(@JvmField val position: Long)

class TimeStampEvent(@JvmField val press: TimeStamp)

class DelayedTimeStamp(@JvmField val press: TimeStamp)

typealias FlowCollector2 = InteractionEmitter
