// Stand-in: the component runtime's component declaration, under the invented name components.ComponentSpec.
package components

/** A component: the types it provides, what it depends on, and its [kind] (0 provides a type alone). */
class ComponentSpec(
    val providedTypes: Set<QualifiedType>,
    val dependencies: Set<DependencySpec>,
    val kind: Int,
) {
    override fun toString(): String = "Component<$providedTypes>"
}
