// Stand-in: the component runtime's dependency cycle failure, under the invented name components.DependencyCycleException.
package components

class DependencyCycleException(message: String, val kind: Int) : RuntimeException(message)
