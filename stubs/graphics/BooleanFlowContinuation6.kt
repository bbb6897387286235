// Stand-in: Compose text's Shadow (colour, offset, blur radius) under the invented name graphics.BooleanFlowContinuation6.
package graphics

class BooleanFlowContinuation6(@JvmField val color: Long, @JvmField val offset: Long, @JvmField val blurRadius: Float)
