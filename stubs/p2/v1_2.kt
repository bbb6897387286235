// Stand-in for Compose ui's global-snapshot send flag under its obfuscated name (p2.v1_2.b).
package p2

import java.util.concurrent.atomic.AtomicBoolean

object v1_2 {
    @JvmField val b = AtomicBoolean(false)
}
