// Stand-in: a Compose modifier node with a cached value (SwitchTask kind 21 clears it) under the invented name nodes.CachingNode.
package nodes

interface CachingNode {
    var mimo: Any?
}
