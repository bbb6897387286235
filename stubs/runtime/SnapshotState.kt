// Stand-in: Compose's snapshot State under the invented name runtime.SnapshotState.
package runtime

typealias SnapshotState = androidx.compose.runtime.State<*>
