// Stand-in: the component runtime's qualified type key, under the invented name components.QualifiedType.
package components

/** A type as components provide and ask for it, told apart by an optional [qualifier]. */
data class QualifiedType(val qualifier: Class<*>?, val type: Class<*>) {
    override fun toString(): String = if (qualifier == null) type.name else "@${qualifier.name} ${type.name}"
}
