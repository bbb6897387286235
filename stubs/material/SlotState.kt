// Stand-in: the state a Material slot is composed with, under the invented name material.SlotState.
package material

interface SlotState
