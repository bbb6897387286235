package app.channels.ui

import b1.f1_2

/** The live-TV portal dropdown's open (kind 0) and dismiss (kind 1) actions on its expanded flag. */
class ExpandedCallback(@JvmField val expanded: f1_2<Boolean>, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        expanded.value = kind == 0
    }
}
