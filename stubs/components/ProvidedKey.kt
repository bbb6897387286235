// Stand-in: the component runtime's provider key of the cycle check, under the invented name components.ProvidedKey.
package components

/** A provided [type]; [isSet] keeps the providers that share a type apart from the one-provider kind. */
data class ProvidedKey(val type: QualifiedType, val isSet: Boolean)
