// Stand-in: a progress holder in percent (SwitchTask kind 26 maps it to 0..1) under the invented name metrics.ProgressState.
package metrics

interface ProgressState {
    val percent: Int
}
