// Stand-in: the value type of the merged class-keyed binding map (registry.ClassBinding); no members are called.
package registry

interface ClassBinding
