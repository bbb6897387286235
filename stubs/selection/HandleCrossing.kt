// Stand-in: Compose text selection's handle order, under the invented name selection.HandleCrossing.
package selection

/** Whether the end handle of a selection lies after (NOT_CROSSED), before (CROSSED) or on (COLLAPSED) its start. */
enum class HandleCrossing { NOT_CROSSED, CROSSED, COLLAPSED }
