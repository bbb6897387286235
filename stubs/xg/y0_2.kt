// Stand-in for Firebase Sessions' session datastore under its R8 name (xg.y0_2), as
// app/state/FlowEmitLambda's fallback reads it: b makes a new session (a(previous)) whose a is its id.
package xg

import java.util.UUID

class y0_2 {
    @JvmField val b = Generator()

    class Generator {
        fun a(previous: Session?): Session = Session(UUID.randomUUID().toString().replace("-", ""))
    }

    class Session(@JvmField val a: String)
}
