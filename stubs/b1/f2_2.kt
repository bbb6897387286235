// Stand-in for Compose's Recomposer.State under its obfuscated name (b1.f2_2), in its real order.
package b1

enum class f2_2 { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }
