// Stand-in: the component runtime's graph node of the cycle check, under the invented name components.ComponentNode.
package components

/** One component in the dependency graph, with its edges both ways. */
class ComponentNode(val component: ComponentSpec) {
    val dependencies = HashSet<ComponentNode>()
    val dependents = HashSet<ComponentNode>()
}
