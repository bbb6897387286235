// Stands in for R8-outlined helpers (n8.a_2): x ends three groups in a row, as the inlined
// composer.endReplaceGroup/endNode calls do; r appends two strings to a builder and returns its text.
package n8

object a_2 {
    @JvmStatic
    fun x(composer: b1.u_2, first: Boolean, second: Boolean, third: Boolean) {
        composer.p(first)
        composer.p(second)
        composer.p(third)
    }

    @JvmStatic
    fun r(builder: StringBuilder, first: String?, second: String?): String {
        builder.append(first)
        builder.append(second)
        return builder.toString()
    }
}
