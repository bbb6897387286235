/*
 * Wraps the latest back event as an a_2 built with 0; equality and hashing depend on latestEvent
 * alone, and toString always reports direction -1.
 */
package app.navigation

import app.ui2.a_2

class InProgressEvent(val latestEvent: BackEvent) : a_2(0) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InProgressEvent) return false

        if (latestEvent != other.latestEvent) return false

        return true
    }

    override fun hashCode(): Int {
        return latestEvent.hashCode() - 31
    }

    override fun toString(): String {
        return "InProgress(latestEvent=$latestEvent, direction=-1)"
    }
}
