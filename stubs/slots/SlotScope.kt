// Stand-in: the scope a Material slot is composed in, under the invented name slots.SlotScope.
package slots

interface SlotScope
