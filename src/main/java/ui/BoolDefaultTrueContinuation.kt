package ui

import java.util.concurrent.atomic.AtomicReference

/** Holds the latest fraction that MultiFlowCollector mode 7 is handed. */
class BoolDefaultTrueContinuation {
    val state = AtomicReference(0f)
}
