package app.ui

/** The MainActivity collectors of MultiFlowCollector (mode 10: the screen orientation). */
typealias ActivityCollector = app.playback.MultiFlowCollector
