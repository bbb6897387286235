// Stand-in for the text field's focus collector under its obfuscated name (i0.v_2, kind 0): a focus
// gain opens the manager's input session (no keyboard stands behind it), a loss ends it.
package i0

import kotlinx.coroutines.flow.FlowCollector

class v_2(
    private val kind: Int,
    private val manager: q0_2,
    private val inputService: e3.z_2,
    private val options: t0.u0_2,
    private val imeOptions: e3.l_2,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value == true) manager.session = inputService else m0_2.k(manager)
    }
}
