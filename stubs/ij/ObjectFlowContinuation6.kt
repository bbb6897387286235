// Stand-in for the image decoder's state under the renamed name ij.ObjectFlowContinuation6: the
// exception its source's read failed with, if any.
package ij

class ObjectFlowContinuation6 {
    @JvmField var exception: Exception? = null
}
