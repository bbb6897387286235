// Stand-in: androidx.collection's MutableScatterMap in its compiled shape under the invented name
// collection.ComposeSession: keys and values by slot, and eight control bytes a group (below 128 = occupied).
package collection

class ComposeSession(@JvmField val keys: Array<Any?>, @JvmField val values: Array<Any?>, @JvmField val metadata: LongArray)
