// Stand-in: the toString of a Compose value that packs two floats in a Long (units.PackedValue).
package units

object PackedValue {
    /** The high and low floats, as "(x, y)". */
    @JvmStatic fun format(value: Long): String =
        "(" + Float.fromBits((value ushr 32).toInt()) + ", " + Float.fromBits(value.toInt()) + ")"
}
