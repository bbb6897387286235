/*
 * Reads input's current value on each call and converts it according to kind. Kind 0 filters
 * entries, kinds 1 and 2 wrap a value in a new v1.a_2, kinds 3 to 5 return a Float, and kind 6 or
 * any other kind returns whether the value is above zero.
 */
package app.alnezo.ui

import b1.i3_2

class StateValueSupplier(
    val input: i3_2<*>,
    val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val newL = ArrayList<g8.i_2>()
                val streams0 = (input.value as List<*>)
                val iter = streams0.iterator()
                while (iter.hasNext()) {
                    val entry = iter.next() as g8.i_2
                    val type = entry.c.a
                    // Kept entries stay in list order, and entries of any other type are dropped.
                    if (type == "composable") {
                        newL.add(entry)
                    }
                }
                return newL
            }
            1 -> {
                return v1.a_2((input.value as v1.a_2).a)
            }
            2 -> {
                t0.g0_2.a
                return v1.a_2((input.value as v1.a_2).a)
            }
            3 -> {
                return (input.value as Number).toFloat()
            }
            4 -> {
                return (input.value as Number).toFloat()
            }
            5 -> {
                return (input.value as Number).toFloat()
            }
            6 -> {
                // Zero and negative values give false.
                return (input.value as Number).toFloat() > 0.0f
            }
            else -> {
                return (input.value as Number).toFloat() > 0.0f
            }
        }
    }
}
