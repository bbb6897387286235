// Stand-in: a library holder of enabled/complete flags (SwitchTask kind 23 reads them) under the invented name status.StateOwner.
package status

interface StateOwner {
    val flags: Flags

    interface Flags {
        fun isEnabled(): Boolean
        fun isComplete(): Boolean
    }
}
